/*
 * Builds ChainsFilterPresenter instances for Dagger. get() pulls one interactor, one RxSchedulers
 * and one FiltersRouter from the three held providers and hands them in that order to the
 * presenter constructor through newInstance. Nothing is cached here, so each get() asks every
 * provider again and returns a new presenter. Any reuse comes from whatever wraps this factory.
 */
package com.calbelor.ui.screen.filters.chain;

import com.calbelor.ui.screen.filters.FiltersRouter;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChainsFilterPresenter_Factory implements Factory<ChainsFilterPresenter> {
  public final Provider<ChainsFilterContract.Interactor> interactorProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public final Provider<FiltersRouter> routerProvider;

  public ChainsFilterPresenter_Factory(
      Provider<ChainsFilterContract.Interactor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<FiltersRouter> routerProvider) {
    this.interactorProvider = interactorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ChainsFilterPresenter get() {
    return newInstance(interactorProvider.get(), rxSchedulersProvider.get(), routerProvider.get());
  }

  public static ChainsFilterPresenter_Factory create(
      Provider<ChainsFilterContract.Interactor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider, Provider<FiltersRouter> routerProvider) {
    return new ChainsFilterPresenter_Factory(interactorProvider, rxSchedulersProvider, routerProvider);
  }

  /**
   * Static so that a caller which already holds the three values can build a presenter without
   * going through any providers.
   */
  public static ChainsFilterPresenter newInstance(ChainsFilterContract.Interactor interactor,
      RxSchedulers rxSchedulers, FiltersRouter router) {
    return new ChainsFilterPresenter(interactor, rxSchedulers, router);
  }
}
