/*
 * Supplies OffersFilterPresenter instances from three providers: the filter interactor, the app
 * router and the Rx schedulers. The providers are kept from construction and read only when get()
 * runs. get() resolves each one once and passes the results to newInstance, and create offers the
 * same wiring as the constructor.
 */
package com.calbelor.ui.screen.hotel.offers.filters;

import cyvatix.common.navigation.AppRouter;

import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OffersFilterPresenter_Factory implements Factory<OffersFilterPresenter> {
  public final Provider<OffersFilterInteractor> interactorProvider;

  public final Provider<AppRouter> appRouterProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public OffersFilterPresenter_Factory(Provider<OffersFilterInteractor> interactorProvider,
      Provider<AppRouter> appRouterProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.appRouterProvider = appRouterProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public OffersFilterPresenter get() {
    // Every call yields a distinct presenter because newInstance always uses new, even when the
    // providers return shared objects.
    return newInstance(interactorProvider.get(), appRouterProvider.get(), rxSchedulersProvider.get());
  }

  public static OffersFilterPresenter_Factory create(
      Provider<OffersFilterInteractor> interactorProvider, Provider<AppRouter> appRouterProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new OffersFilterPresenter_Factory(interactorProvider, appRouterProvider, rxSchedulersProvider);
  }

  public static OffersFilterPresenter newInstance(OffersFilterInteractor interactor,
      AppRouter appRouter, RxSchedulers rxSchedulers) {
    return new OffersFilterPresenter(interactor, appRouter, rxSchedulers);
  }
}
