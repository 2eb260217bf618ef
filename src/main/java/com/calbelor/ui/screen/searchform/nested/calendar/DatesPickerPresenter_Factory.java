/*
 * Supplies DatesPickerPresenter instances through Dagger. The five providers are kept from
 * construction. Each get resolves them and passes the values to newInstance, which calls the
 * presenter constructor, so every get yields a new presenter wired to the search-form interactor,
 * router, analytics and Rx schedulers.
 */
package com.calbelor.ui.screen.searchform.nested.calendar;

import com.calbelor.analytics.app.AppAnalytics;
import com.calbelor.ui.screen.searchform.nested.SearchFormRouter;
import com.calbelor.ui.screen.searchform.nested.interactor.SearchFormDataInteractor;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatesPickerPresenter_Factory implements Factory<DatesPickerPresenter> {
  /**
   * The picker type comes in as an injected value, not as a call argument, so the graph that owns
   * this factory decides which DatesPickerType each presenter gets.
   */
  public final Provider<DatesPickerType> typeProvider;

  public final Provider<SearchFormDataInteractor> dataInteractorProvider;

  public final Provider<SearchFormRouter> routerProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public DatesPickerPresenter_Factory(Provider<DatesPickerType> typeProvider,
      Provider<SearchFormDataInteractor> dataInteractorProvider,
      Provider<SearchFormRouter> routerProvider, Provider<AppAnalytics> appAnalyticsProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.typeProvider = typeProvider;
    this.dataInteractorProvider = dataInteractorProvider;
    this.routerProvider = routerProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public DatesPickerPresenter get() {
    // Providers are resolved in the order of newInstance's parameters, and an exception from any
    // of them propagates out of get.
    return newInstance(typeProvider.get(), dataInteractorProvider.get(), routerProvider.get(), appAnalyticsProvider.get(), rxSchedulersProvider.get());
  }

  public static DatesPickerPresenter_Factory create(Provider<DatesPickerType> typeProvider,
      Provider<SearchFormDataInteractor> dataInteractorProvider,
      Provider<SearchFormRouter> routerProvider, Provider<AppAnalytics> appAnalyticsProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new DatesPickerPresenter_Factory(typeProvider, dataInteractorProvider, routerProvider, appAnalyticsProvider, rxSchedulersProvider);
  }

  /**
   * Constructs the presenter from values already in hand, without touching any provider.
   */
  public static DatesPickerPresenter newInstance(DatesPickerType type,
      SearchFormDataInteractor dataInteractor, SearchFormRouter router, AppAnalytics appAnalytics,
      RxSchedulers rxSchedulers) {
    return new DatesPickerPresenter(type, dataInteractor, router, appAnalytics, rxSchedulers);
  }
}
