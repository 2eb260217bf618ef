/*
 * Supplies AircraftFiltersPickerPresenter objects to Dagger from an interactor provider, typed by
 * the contract interface, and a router provider. On each call, get resolves both providers and
 * passes them interactor first to newInstance, which matches the presenter constructor. The static
 * create method only wraps the providers.
 */
package ru.cyvatix.screen.filters.ui.aircrafts.picker;

import cyvatix.common.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AircraftFiltersPickerPresenter_Factory implements Factory<AircraftFiltersPickerPresenter> {
  public final Provider<AircraftFiltersPickerContract.Interactor> interactorProvider;

  public final Provider<AppRouter> routerProvider;

  public AircraftFiltersPickerPresenter_Factory(
      Provider<AircraftFiltersPickerContract.Interactor> interactorProvider,
      Provider<AppRouter> routerProvider) {
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Nothing is cached, so each call builds a separate presenter from the values the providers
   * return at that moment.
   */
  @Override
  public AircraftFiltersPickerPresenter get() {
    return newInstance(interactorProvider.get(), routerProvider.get());
  }

  public static AircraftFiltersPickerPresenter_Factory create(
      Provider<AircraftFiltersPickerContract.Interactor> interactorProvider,
      Provider<AppRouter> routerProvider) {
    return new AircraftFiltersPickerPresenter_Factory(interactorProvider, routerProvider);
  }

  public static AircraftFiltersPickerPresenter newInstance(AircraftFiltersPickerContract.Interactor interactor,
      AppRouter router) {
    return new AircraftFiltersPickerPresenter(interactor, router);
  }
}
