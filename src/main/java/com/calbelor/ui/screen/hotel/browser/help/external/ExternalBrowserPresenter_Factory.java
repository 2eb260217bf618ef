/*
 * Builds ExternalBrowserPresenter objects from four providers: analytics, a browser repository, a
 * router and Rx schedulers. The providers are stored at construction and are read only inside
 * get(). get() takes one value from each and passes them through newInstance to the presenter's
 * constructor.
 */
package com.calbelor.ui.screen.hotel.browser.help.external;

import com.calbelor.ui.screen.hotel.analytics.HotelAnalytics;
import com.calbelor.ui.screen.hotel.browser.BrowserRepository;
import com.calbelor.ui.screen.hotel.browser.BrowserRouter;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExternalBrowserPresenter_Factory implements Factory<ExternalBrowserPresenter> {
  public final Provider<HotelAnalytics> analyticsProvider;

  public final Provider<BrowserRepository> browserRepositoryProvider;

  public final Provider<BrowserRouter> routerProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public ExternalBrowserPresenter_Factory(Provider<HotelAnalytics> analyticsProvider,
      Provider<BrowserRepository> browserRepositoryProvider,
      Provider<BrowserRouter> routerProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    this.analyticsProvider = analyticsProvider;
    this.browserRepositoryProvider = browserRepositoryProvider;
    this.routerProvider = routerProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public ExternalBrowserPresenter get() {
    // Each call resolves all four providers afresh, in analytics, repository, router, schedulers
    // order, so two calls yield two distinct presenters.
    return newInstance(analyticsProvider.get(), browserRepositoryProvider.get(), routerProvider.get(), rxSchedulersProvider.get());
  }

  /**
   * Static counterpart of the constructor, returning a new factory around the same four providers.
   */
  public static ExternalBrowserPresenter_Factory create(
      Provider<HotelAnalytics> analyticsProvider,
      Provider<BrowserRepository> browserRepositoryProvider,
      Provider<BrowserRouter> routerProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    return new ExternalBrowserPresenter_Factory(analyticsProvider, browserRepositoryProvider, routerProvider, rxSchedulersProvider);
  }

  /**
   * Used directly when the four dependencies are already at hand, with no provider lookup.
   */
  public static ExternalBrowserPresenter newInstance(HotelAnalytics analytics,
      BrowserRepository browserRepository, BrowserRouter router, RxSchedulers rxSchedulers) {
    return new ExternalBrowserPresenter(analytics, browserRepository, router, rxSchedulers);
  }
}
