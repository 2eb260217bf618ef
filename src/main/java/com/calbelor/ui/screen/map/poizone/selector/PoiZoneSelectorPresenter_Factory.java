/*
 * Supplies PoiZoneSelectorPresenter objects to Dagger from three injected providers. get resolves
 * the router, the schedulers and the interactor, then hands them to newInstance, which passes them
 * to the constructor in that order.
 */
package com.calbelor.ui.screen.map.poizone.selector;

import cyvatix.common.navigation.AppRouter;

import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PoiZoneSelectorPresenter_Factory implements Factory<PoiZoneSelectorPresenter> {
  public final Provider<AppRouter> routerProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public final Provider<PoiZoneSelectorInteractor> interactorProvider;

  public PoiZoneSelectorPresenter_Factory(Provider<AppRouter> routerProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<PoiZoneSelectorInteractor> interactorProvider) {
    this.routerProvider = routerProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PoiZoneSelectorPresenter get() {
    // The providers are read left to right on each call. For example, two get calls build two
    // presenters and query every provider twice, and the providers' scope decides whether those
    // presenters share a router, schedulers or interactor.
    return newInstance(routerProvider.get(), rxSchedulersProvider.get(), interactorProvider.get());
  }

  public static PoiZoneSelectorPresenter_Factory create(Provider<AppRouter> routerProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<PoiZoneSelectorInteractor> interactorProvider) {
    return new PoiZoneSelectorPresenter_Factory(routerProvider, rxSchedulersProvider, interactorProvider);
  }

  public static PoiZoneSelectorPresenter newInstance(AppRouter router, RxSchedulers rxSchedulers,
      PoiZoneSelectorInteractor interactor) {
    return new PoiZoneSelectorPresenter(router, rxSchedulers, interactor);
  }
}
