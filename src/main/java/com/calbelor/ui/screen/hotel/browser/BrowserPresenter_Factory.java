/*
 * Builds a BrowserPresenter for Dagger from eleven providers: the BrowserComponent, the app and
 * hotel-screen routers, browser data and interactor, hotel analytics and its data, sharing,
 * schedulers and string resources. The constructor and create only keep the providers. Each get()
 * resolves all eleven once, in order, and passes them to newInstance, which runs the
 * BrowserPresenter constructor.
 */
package com.calbelor.ui.screen.hotel.browser;

import cyvatix.common.navigation.AppRouter;

import com.calbelor.ui.screen.hotel.HotelScreenRouter;
import com.calbelor.ui.screen.hotel.analytics.HotelAnalytics;
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsData;
import com.calbelor.ui.screen.hotel.main.sharing.SharingInteractor;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() makes a separate BrowserPresenter. Two calls share a dependency only if the matching
 * provider returns the same object both times.
 */
public final class BrowserPresenter_Factory implements Factory<BrowserPresenter> {
  public final Provider<BrowserComponent> browserComponentProvider;

  public final Provider<AppRouter> appRouterProvider;

  public final Provider<BuildInfo> buildInfoProvider;

  public final Provider<BrowserData> browserDataProvider;

  public final Provider<BrowserInteractor> browserInteractorProvider;

  public final Provider<HotelAnalytics> analyticsProvider;

  public final Provider<HotelAnalyticsData> analyticsDataProvider;

  public final Provider<HotelScreenRouter> hotelScreenRouterProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public final Provider<SharingInteractor> sharingInteractorProvider;

  /**
   * Unlike the other fields, this one lacks the Provider suffix, yet it is still a Provider and
   * yields a StringProvider on get().
   */
  public final Provider<StringProvider> stringProvider;

  public BrowserPresenter_Factory(Provider<BrowserComponent> browserComponentProvider,
      Provider<AppRouter> appRouterProvider, Provider<BuildInfo> buildInfoProvider,
      Provider<BrowserData> browserDataProvider,
      Provider<BrowserInteractor> browserInteractorProvider,
      Provider<HotelAnalytics> analyticsProvider,
      Provider<HotelAnalyticsData> analyticsDataProvider,
      Provider<HotelScreenRouter> hotelScreenRouterProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<SharingInteractor> sharingInteractorProvider,
      Provider<StringProvider> stringProvider) {
    // Assignment only: no provider runs until get(), so building the factory cannot fail on a
    // dependency.
    this.browserComponentProvider = browserComponentProvider;
    this.appRouterProvider = appRouterProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.browserDataProvider = browserDataProvider;
    this.browserInteractorProvider = browserInteractorProvider;
    this.analyticsProvider = analyticsProvider;
    this.analyticsDataProvider = analyticsDataProvider;
    this.hotelScreenRouterProvider = hotelScreenRouterProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.sharingInteractorProvider = sharingInteractorProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public BrowserPresenter get() {
    // Providers are resolved in the order listed, browserComponentProvider first. If one throws,
    // the later ones are never asked and no presenter is built. All argument types are distinct,
    // so a misordered argument fails to compile.
    return newInstance(browserComponentProvider.get(), appRouterProvider.get(), buildInfoProvider.get(), browserDataProvider.get(), browserInteractorProvider.get(), analyticsProvider.get(), analyticsDataProvider.get(), hotelScreenRouterProvider.get(), rxSchedulersProvider.get(), sharingInteractorProvider.get(), stringProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same eleven providers in the same order.
   */
  public static BrowserPresenter_Factory create(
      Provider<BrowserComponent> browserComponentProvider, Provider<AppRouter> appRouterProvider,
      Provider<BuildInfo> buildInfoProvider, Provider<BrowserData> browserDataProvider,
      Provider<BrowserInteractor> browserInteractorProvider,
      Provider<HotelAnalytics> analyticsProvider,
      Provider<HotelAnalyticsData> analyticsDataProvider,
      Provider<HotelScreenRouter> hotelScreenRouterProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<SharingInteractor> sharingInteractorProvider,
      Provider<StringProvider> stringProvider) {
    return new BrowserPresenter_Factory(browserComponentProvider, appRouterProvider, buildInfoProvider, browserDataProvider, browserInteractorProvider, analyticsProvider, analyticsDataProvider, hotelScreenRouterProvider, rxSchedulersProvider, sharingInteractorProvider, stringProvider);
  }

  /**
   * Calls the BrowserPresenter constructor with these objects as given, so code already holding
   * real instances can skip the providers.
   */
  public static BrowserPresenter newInstance(BrowserComponent browserComponent,
      AppRouter appRouter, BuildInfo buildInfo, BrowserData browserData,
      BrowserInteractor browserInteractor, HotelAnalytics analytics,
      HotelAnalyticsData analyticsData, HotelScreenRouter hotelScreenRouter,
      RxSchedulers rxSchedulers, SharingInteractor sharingInteractor, StringProvider stringProvider) {
    return new BrowserPresenter(browserComponent, appRouter, buildInfo, browserData, browserInteractor, analytics, analyticsData, hotelScreenRouter, rxSchedulers, sharingInteractor, stringProvider);
  }
}
