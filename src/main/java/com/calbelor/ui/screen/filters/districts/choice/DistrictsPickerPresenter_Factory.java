/*
 * Builds DistrictsPickerPresenter instances from an interactor provider and an RxSchedulers
 * provider. create stores the providers, and get resolves both and hands them to newInstance, the
 * one call site of the constructor.
 */
package com.calbelor.ui.screen.filters.districts.choice;

import com.calbelor.ui.screen.filters.districts.DistrictsFilterContract;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DistrictsPickerPresenter_Factory
        implements Factory<DistrictsPickerPresenter> {
    public final Provider<DistrictsFilterContract.Interactor> interactorProvider;

    public final Provider<RxSchedulers> rxSchedulersProvider;

    public DistrictsPickerPresenter_Factory(
            Provider<DistrictsFilterContract.Interactor> interactorProvider,
            Provider<RxSchedulers> rxSchedulersProvider) {
        this.interactorProvider = interactorProvider;
        this.rxSchedulersProvider = rxSchedulersProvider;
    }

    @Override
    public DistrictsPickerPresenter get() {
        // Both providers are resolved again on every call, so each get yields a new presenter and
        // no instance is cached.
        return newInstance(interactorProvider.get(), rxSchedulersProvider.get());
    }

    public static DistrictsPickerPresenter_Factory create(
            Provider<DistrictsFilterContract.Interactor> interactorProvider,
            Provider<RxSchedulers> rxSchedulersProvider) {
        return new DistrictsPickerPresenter_Factory(interactorProvider, rxSchedulersProvider);
    }

    /**
     * Builds a presenter directly from already resolved objects, bypassing providers.
     */
    public static DistrictsPickerPresenter newInstance(
            DistrictsFilterContract.Interactor interactor, RxSchedulers rxSchedulers) {
        return new DistrictsPickerPresenter(interactor, rxSchedulers);
    }
}
