/*
 * Supplies SortItemPresenter instances from three providers: router, interactor and RxSchedulers.
 * get() resolves all three at call time and passes them to newInstance(), so this factory itself
 * caches nothing. When a single shared presenter is wanted, a wrapper such as DoubleCheck adds the
 * caching around it.
 */
package com.calbelor.ui.screen.filters.sort;

import com.calbelor.ui.screen.filters.FiltersRouter;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SortItemPresenter_Factory implements Factory<SortItemPresenter> {
  public final Provider<FiltersRouter> routerProvider;

  public final Provider<SortItemContract.Interactor> interactorProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public SortItemPresenter_Factory(
      Provider<FiltersRouter> routerProvider,
      Provider<SortItemContract.Interactor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.routerProvider = routerProvider;
    this.interactorProvider = interactorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public SortItemPresenter get() {
    // Providers are resolved left to right in constructor parameter order, router then interactor
    // then schedulers; one that throws stops construction before the later ones are read.
    return newInstance(routerProvider.get(), interactorProvider.get(), rxSchedulersProvider.get());
  }

  public static SortItemPresenter_Factory create(
      Provider<FiltersRouter> routerProvider,
      Provider<SortItemContract.Interactor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new SortItemPresenter_Factory(routerProvider, interactorProvider, rxSchedulersProvider);
  }

  /**
   * Builds a presenter straight from ready objects, with no provider lookup and no caching.
   */
  public static SortItemPresenter newInstance(
      FiltersRouter router, SortItemContract.Interactor interactor, RxSchedulers rxSchedulers) {
    return new SortItemPresenter(router, interactor, rxSchedulers);
  }
}
