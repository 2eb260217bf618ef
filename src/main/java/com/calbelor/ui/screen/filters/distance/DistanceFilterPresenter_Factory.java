/*
 * Creates DistanceFilterPresenter instances from a router, an interactor typed as
 * DistanceFilterContract.Interactor, and Rx schedulers. get() resolves the three providers and
 * delegates to newInstance, and create is the static entry point the component uses.
 */
package com.calbelor.ui.screen.filters.distance;

import com.calbelor.ui.screen.filters.FiltersRouter;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DistanceFilterPresenter_Factory implements Factory<DistanceFilterPresenter> {
  public final Provider<FiltersRouter> routerProvider;

  /**
   * Typed to the contract interface rather than the concrete class. That is why the distance
   * filter component passes its DistanceFilterInteractor provider through a raw cast.
   */
  public final Provider<DistanceFilterContract.Interactor> interactorProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public DistanceFilterPresenter_Factory(Provider<FiltersRouter> routerProvider,
      Provider<DistanceFilterContract.Interactor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.routerProvider = routerProvider;
    this.interactorProvider = interactorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public DistanceFilterPresenter get() {
    // Returns a new presenter on every call, resolving router, interactor and schedulers in that
    // order. Reuse comes from the component's DoubleCheck wrapper.
    return newInstance(routerProvider.get(), interactorProvider.get(), rxSchedulersProvider.get());
  }

  public static DistanceFilterPresenter_Factory create(Provider<FiltersRouter> routerProvider,
      Provider<DistanceFilterContract.Interactor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new DistanceFilterPresenter_Factory(routerProvider, interactorProvider, rxSchedulersProvider);
  }

  public static DistanceFilterPresenter newInstance(FiltersRouter router,
      DistanceFilterContract.Interactor interactor, RxSchedulers rxSchedulers) {
    return new DistanceFilterPresenter(router, interactor, rxSchedulers);
  }
}
