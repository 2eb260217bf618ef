/*
 * Builds BrowserInteractor objects from eight injected providers. These cover the browser
 * repository, schedulers, the search repository, three hotel analytics pieces, the app bar
 * interactor and BrowserData. get() resolves every provider once per call, in constructor order,
 * and passes the values to newInstance, which constructs the interactor directly. create() wraps
 * the providers into a factory, while newInstance serves callers that already hold the values.
 */
package com.calbelor.ui.screen.hotel.browser;

import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.hotel.analytics.HotelAnalytics;
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsData;
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsInteractor;
import com.calbelor.ui.screen.hotel.browser.view.appbar.AppBarInteractor;
import com.ixdelia.utils.rx.RxSchedulers;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BrowserInteractor_Factory implements Factory<BrowserInteractor> {
  // Each field holds a provider rather than a value, so nothing is resolved until get() is called.
  private final Provider<BrowserRepository> browserRepositoryProvider;
  private final Provider<RxSchedulers> rxSchedulersProvider;
  private final Provider<SearchRepository> searchRepositoryProvider;
  private final Provider<HotelAnalytics> analyticsProvider;
  private final Provider<HotelAnalyticsData> analyticsDataProvider;
  private final Provider<HotelAnalyticsInteractor> analyticsInteractorProvider;
  private final Provider<AppBarInteractor> appBarInteractorProvider;
  private final Provider<BrowserData> browserDataProvider;

  // Stores the providers without calling them, so any failure inside a provider surfaces only
  // later, from get().
  public BrowserInteractor_Factory(Provider<BrowserRepository> browserRepositoryProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<HotelAnalytics> analyticsProvider, Provider<HotelAnalyticsData> analyticsDataProvider, Provider<HotelAnalyticsInteractor> analyticsInteractorProvider, Provider<AppBarInteractor> appBarInteractorProvider, Provider<BrowserData> browserDataProvider) {
    this.browserRepositoryProvider = browserRepositoryProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.analyticsDataProvider = analyticsDataProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
    this.appBarInteractorProvider = appBarInteractorProvider;
    this.browserDataProvider = browserDataProvider;
  }

  @Override
  public BrowserInteractor get() {
    // All eight providers are asked again on every call, in parameter order. A provider that
    // builds fresh values therefore gives each new interactor its own dependencies, while a scoped
    // one shares them.
    return newInstance(browserRepositoryProvider.get(), rxSchedulersProvider.get(), searchRepositoryProvider.get(), analyticsProvider.get(), analyticsDataProvider.get(), analyticsInteractorProvider.get(), appBarInteractorProvider.get(), browserDataProvider.get());
  }

  public static BrowserInteractor_Factory create(Provider<BrowserRepository> browserRepositoryProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<HotelAnalytics> analyticsProvider, Provider<HotelAnalyticsData> analyticsDataProvider, Provider<HotelAnalyticsInteractor> analyticsInteractorProvider, Provider<AppBarInteractor> appBarInteractorProvider, Provider<BrowserData> browserDataProvider) {
    return new BrowserInteractor_Factory(browserRepositoryProvider, rxSchedulersProvider, searchRepositoryProvider, analyticsProvider, analyticsDataProvider, analyticsInteractorProvider, appBarInteractorProvider, browserDataProvider);
  }

  // Takes already resolved values, so it can be used without a factory or providers.
  public static BrowserInteractor newInstance(BrowserRepository browserRepository, RxSchedulers rxSchedulers, SearchRepository searchRepository, HotelAnalytics analytics, HotelAnalyticsData analyticsData, HotelAnalyticsInteractor analyticsInteractor, AppBarInteractor appBarInteractor, BrowserData browserData) {
    // No caching here: two calls return two distinct interactors.
    return new BrowserInteractor(browserRepository, rxSchedulers, searchRepository, analytics, analyticsData, analyticsInteractor, appBarInteractor, browserData);
  }
}
