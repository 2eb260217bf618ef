/*
 * Supplies LocationPickerPresenter objects for Dagger by holding providers for the interactor, the
 * Rx schedulers and the app router. On each get(), it resolves all three and passes them to
 * newInstance. Nothing is cached here, so repeated get() calls build separate presenters, each
 * with whatever interactor its provider returns.
 */
package com.calbelor.ui.screen.filters.distance.locationpicker;

import cyvatix.common.navigation.AppRouter;

import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationPickerPresenter_Factory implements Factory<LocationPickerPresenter> {
  public final Provider<LocationPickerInteractor> interactorProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public final Provider<AppRouter> appRouterProvider;

  public LocationPickerPresenter_Factory(Provider<LocationPickerInteractor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider, Provider<AppRouter> appRouterProvider) {
    this.interactorProvider = interactorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.appRouterProvider = appRouterProvider;
  }

  @Override
  public LocationPickerPresenter get() {
    return newInstance(interactorProvider.get(), rxSchedulersProvider.get(), appRouterProvider.get());
  }

  public static LocationPickerPresenter_Factory create(
      Provider<LocationPickerInteractor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider, Provider<AppRouter> appRouterProvider) {
    return new LocationPickerPresenter_Factory(interactorProvider, rxSchedulersProvider, appRouterProvider);
  }

  /**
   * Direct construction path shared with get(). The argument order matches the presenter
   * constructor: interactor, schedulers, router.
   */
  public static LocationPickerPresenter newInstance(LocationPickerInteractor interactor,
      RxSchedulers rxSchedulers, AppRouter appRouter) {
    return new LocationPickerPresenter(interactor, rxSchedulers, appRouter);
  }
}
