/*
 * Supplies SortingPickerPresenter instances through Dagger's Factory interface, using an
 * interactor provider and an AppRouter provider. get() resolves both providers on every call and
 * passes the results to newInstance, so each call yields a new presenter.
 */
package ru.cyvatix.screen.filters.ui.sorting.picker;

import cyvatix.common.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SortingPickerPresenter_Factory implements Factory<SortingPickerPresenter> {
    /**
     * Typed as the contract interface rather than the concrete interactor, so a provider of any
     * SortingPickerContract.Interactor implementation fits here.
     */
    public final Provider<SortingPickerContract.Interactor> interactorProvider;

    public final Provider<AppRouter> appRouterProvider;

    public SortingPickerPresenter_Factory(Provider<SortingPickerContract.Interactor> interactorProvider, Provider<AppRouter> appRouterProvider) {
        this.interactorProvider = interactorProvider;
        this.appRouterProvider = appRouterProvider;
    }

    @Override
    public SortingPickerPresenter get() {
        return newInstance(interactorProvider.get(), appRouterProvider.get());
    }

    public static SortingPickerPresenter_Factory create(Provider<SortingPickerContract.Interactor> interactorProvider, Provider<AppRouter> appRouterProvider) {
        return new SortingPickerPresenter_Factory(interactorProvider, appRouterProvider);
    }

    public static SortingPickerPresenter newInstance(SortingPickerContract.Interactor interactor, AppRouter appRouter) {
        return new SortingPickerPresenter(interactor, appRouter);
    }
}
