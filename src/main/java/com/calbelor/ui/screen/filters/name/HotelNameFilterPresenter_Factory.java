/*
 * Creates HotelNameFilterPresenter objects from providers of the router, the contract Interactor
 * and RxSchedulers; the hotel-name component wraps this factory in a caching provider, so it is
 * invoked only for the first presenter() call.
 */
package com.calbelor.ui.screen.filters.name;

import com.calbelor.ui.screen.filters.FiltersRouter;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelNameFilterPresenter_Factory implements Factory<HotelNameFilterPresenter> {
  public final Provider<FiltersRouter> routerProvider;

  public final Provider<HotelNameFilterContract.Interactor> interactorProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public HotelNameFilterPresenter_Factory(Provider<FiltersRouter> routerProvider,
      Provider<HotelNameFilterContract.Interactor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.routerProvider = routerProvider;
    this.interactorProvider = interactorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public HotelNameFilterPresenter get() {
    // All three providers are resolved on every call and passed in the constructor's order of
    // router, interactor, schedulers; without outside caching, each get returns a fresh presenter.
    return newInstance(routerProvider.get(), interactorProvider.get(), rxSchedulersProvider.get());
  }

  public static HotelNameFilterPresenter_Factory create(Provider<FiltersRouter> routerProvider,
      Provider<HotelNameFilterContract.Interactor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new HotelNameFilterPresenter_Factory(routerProvider, interactorProvider, rxSchedulersProvider);
  }

  /**
   * newInstance takes already resolved dependencies, letting callers build a presenter without
   * going through providers.
   */
  public static HotelNameFilterPresenter newInstance(FiltersRouter router,
      HotelNameFilterContract.Interactor interactor, RxSchedulers rxSchedulers) {
    return new HotelNameFilterPresenter(router, interactor, rxSchedulers);
  }
}
