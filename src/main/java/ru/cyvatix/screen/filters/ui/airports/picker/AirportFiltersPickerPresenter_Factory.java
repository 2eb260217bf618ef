/*
 * Dagger factory for AirportFiltersPickerPresenter. get() resolves the contract's Interactor and
 * the AppRouter from their providers and passes them, in that order, to newInstance, which calls
 * the presenter constructor. The interactor provider is typed to the contract interface, so any
 * binding of that interface can be supplied.
 */
package ru.cyvatix.screen.filters.ui.airports.picker;

import cyvatix.common.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AirportFiltersPickerPresenter_Factory implements Factory<AirportFiltersPickerPresenter> {
  public final Provider<AirportFiltersPickerContract.Interactor> interactorProvider;

  public final Provider<AppRouter> routerProvider;

  public AirportFiltersPickerPresenter_Factory(
      Provider<AirportFiltersPickerContract.Interactor> interactorProvider,
      Provider<AppRouter> routerProvider) {
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public AirportFiltersPickerPresenter get() {
    // Nothing is cached here, so every get() yields a new presenter.
    return newInstance(interactorProvider.get(), routerProvider.get());
  }

  public static AirportFiltersPickerPresenter_Factory create(
      Provider<AirportFiltersPickerContract.Interactor> interactorProvider,
      Provider<AppRouter> routerProvider) {
    return new AirportFiltersPickerPresenter_Factory(interactorProvider, routerProvider);
  }

  public static AirportFiltersPickerPresenter newInstance(
      AirportFiltersPickerContract.Interactor interactor, AppRouter router) {
    return new AirportFiltersPickerPresenter(interactor, router);
  }
}
