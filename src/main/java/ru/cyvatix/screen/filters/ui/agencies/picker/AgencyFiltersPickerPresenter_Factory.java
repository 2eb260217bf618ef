/*
 * Supplies AgencyFiltersPickerPresenter objects to Dagger by pairing an interactor provider, typed
 * by the contract interface rather than the concrete class, with a router provider. On each call,
 * get resolves both providers and passes them interactor first to newInstance, matching the
 * presenter constructor. The static create method only wraps the two providers.
 */
package ru.cyvatix.screen.filters.ui.agencies.picker;

import cyvatix.common.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgencyFiltersPickerPresenter_Factory implements Factory<AgencyFiltersPickerPresenter> {
  public final Provider<AgencyFiltersPickerContract.Interactor> interactorProvider;

  public final Provider<AppRouter> routerProvider;

  public AgencyFiltersPickerPresenter_Factory(
      Provider<AgencyFiltersPickerContract.Interactor> interactorProvider,
      Provider<AppRouter> routerProvider) {
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Nothing is cached, so every get call constructs a separate presenter around whatever the
   * providers return.
   */
  @Override
  public AgencyFiltersPickerPresenter get() {
    return newInstance(interactorProvider.get(), routerProvider.get());
  }

  public static AgencyFiltersPickerPresenter_Factory create(
      Provider<AgencyFiltersPickerContract.Interactor> interactorProvider,
      Provider<AppRouter> routerProvider) {
    return new AgencyFiltersPickerPresenter_Factory(interactorProvider, routerProvider);
  }

  public static AgencyFiltersPickerPresenter newInstance(AgencyFiltersPickerContract.Interactor interactor,
      AppRouter router) {
    return new AgencyFiltersPickerPresenter(interactor, router);
  }
}
