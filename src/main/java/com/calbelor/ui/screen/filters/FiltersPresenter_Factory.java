/*
 * Builds a FiltersPresenter from providers for the router, the filters interactor, the analytics
 * interactor and the Rx schedulers. get() resolves the four providers in that order and hands the
 * values to newInstance, which calls the presenter constructor. No instance is kept, so each get()
 * makes a new presenter unless a caller wraps this factory in a caching provider.
 */
package com.calbelor.ui.screen.filters;

import com.calbelor.analytics.filters.FiltersAnalyticsInteractor;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FiltersPresenter_Factory implements Factory<FiltersPresenter> {
  public final Provider<FiltersRouter> routerProvider;

  public final Provider<FiltersInteractor> interactorProvider;

  public final Provider<FiltersAnalyticsInteractor> analyticsInteractorProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public FiltersPresenter_Factory(Provider<FiltersRouter> routerProvider,
      Provider<FiltersInteractor> interactorProvider,
      Provider<FiltersAnalyticsInteractor> analyticsInteractorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.routerProvider = routerProvider;
    this.interactorProvider = interactorProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public FiltersPresenter get() {
    // Each call resolves all four providers again; if the interactor provider is unscoped, each
    // new presenter also gets a new interactor.
    return newInstance(routerProvider.get(), interactorProvider.get(), analyticsInteractorProvider.get(), rxSchedulersProvider.get());
  }

  public static FiltersPresenter_Factory create(Provider<FiltersRouter> routerProvider,
      Provider<FiltersInteractor> interactorProvider,
      Provider<FiltersAnalyticsInteractor> analyticsInteractorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new FiltersPresenter_Factory(routerProvider, interactorProvider, analyticsInteractorProvider, rxSchedulersProvider);
  }

  // Direct construction path for callers holding the values; the argument order follows the
  // presenter constructor.
  public static FiltersPresenter newInstance(FiltersRouter router, FiltersInteractor interactor,
      FiltersAnalyticsInteractor analyticsInteractor, RxSchedulers rxSchedulers) {
    return new FiltersPresenter(router, interactor, analyticsInteractor, rxSchedulers);
  }
}
