/*
 * Supplies SharingDelegate objects to the injection graph from five providers: schedulers, build
 * info, analytics, analytics data and the hotel screen router. The constructor and create only
 * store the providers. Each get resolves all five, left to right, and passes the results to
 * newInstance, which builds a new SharingDelegate. newInstance can also be called directly with
 * objects already in hand, without any provider.
 */
package com.calbelor.ui.screen.hotel.main.sharing;

import com.calbelor.ui.screen.hotel.HotelScreenRouter;
import com.calbelor.ui.screen.hotel.analytics.HotelAnalytics;
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsData;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharingDelegate_Factory implements Factory<SharingDelegate> {
  // Each dependency is kept as a provider and is looked up only when get runs.
  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<BuildInfo> buildInfoProvider;

  private final Provider<HotelAnalytics> analyticsProvider;

  private final Provider<HotelAnalyticsData> analyticsDataProvider;

  private final Provider<HotelScreenRouter> hotelScreenRouterProvider;

  public SharingDelegate_Factory(Provider<RxSchedulers> rxSchedulersProvider, Provider<BuildInfo> buildInfoProvider, Provider<HotelAnalytics> analyticsProvider, Provider<HotelAnalyticsData> analyticsDataProvider, Provider<HotelScreenRouter> hotelScreenRouterProvider) {
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.analyticsProvider = analyticsProvider;
    this.analyticsDataProvider = analyticsDataProvider;
    this.hotelScreenRouterProvider = hotelScreenRouterProvider;
  }

  @Override
  public SharingDelegate get() {
    // Builds a new SharingDelegate on every call; whether its dependencies are shared across calls
    // is up to each provider.
    return newInstance(rxSchedulersProvider.get(), buildInfoProvider.get(), analyticsProvider.get(), analyticsDataProvider.get(), hotelScreenRouterProvider.get());
  }

  public static SharingDelegate_Factory create(Provider<RxSchedulers> rxSchedulersProvider, Provider<BuildInfo> buildInfoProvider, Provider<HotelAnalytics> analyticsProvider, Provider<HotelAnalyticsData> analyticsDataProvider, Provider<HotelScreenRouter> hotelScreenRouterProvider) {
    return new SharingDelegate_Factory(rxSchedulersProvider, buildInfoProvider, analyticsProvider, analyticsDataProvider, hotelScreenRouterProvider);
  }

  public static SharingDelegate newInstance(RxSchedulers rxSchedulers, BuildInfo buildInfo, HotelAnalytics analytics, HotelAnalyticsData analyticsData, HotelScreenRouter hotelScreenRouter) {
    // The arguments are passed to the constructor unchanged and in the same order.
    return new SharingDelegate(rxSchedulers, buildInfo, analytics, analyticsData, hotelScreenRouter);
  }
}
