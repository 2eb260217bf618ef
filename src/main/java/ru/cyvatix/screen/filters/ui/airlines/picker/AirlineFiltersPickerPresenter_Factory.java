/*
 * Supplies AirlineFiltersPickerPresenter objects to Dagger from a router provider and an
 * interactor provider typed by the contract interface. On each call, get resolves both providers
 * and passes them to newInstance with the router first, matching this presenter's constructor. The
 * static create method only wraps the providers.
 */
package ru.cyvatix.screen.filters.ui.airlines.picker;

import cyvatix.common.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AirlineFiltersPickerPresenter_Factory implements Factory<AirlineFiltersPickerPresenter> {
  public final Provider<AppRouter> routerProvider;

  public final Provider<AirlineFiltersPickerContract.Interactor> interactorProvider;

  public AirlineFiltersPickerPresenter_Factory(Provider<AppRouter> routerProvider,
      Provider<AirlineFiltersPickerContract.Interactor> interactorProvider) {
    this.routerProvider = routerProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AirlineFiltersPickerPresenter get() {
    return newInstance(routerProvider.get(), interactorProvider.get());
  }

  public static AirlineFiltersPickerPresenter_Factory create(Provider<AppRouter> routerProvider,
      Provider<AirlineFiltersPickerContract.Interactor> interactorProvider) {
    return new AirlineFiltersPickerPresenter_Factory(routerProvider, interactorProvider);
  }

  /**
   * The router comes before the interactor here, and the types differ, so calling with the order
   * reversed does not compile.
   */
  public static AirlineFiltersPickerPresenter newInstance(AppRouter router,
      AirlineFiltersPickerContract.Interactor interactor) {
    return new AirlineFiltersPickerPresenter(router, interactor);
  }
}
