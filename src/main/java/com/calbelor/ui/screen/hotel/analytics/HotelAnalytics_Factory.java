/*
 * Builds a HotelAnalytics for Dagger from seven providers: hotel, app and search analytics data,
 * search analytics, an Amplitude tracker, a statistics tracker and remote config. The constructor
 * and create store the providers unresolved. get() resolves each one once, left to right, and
 * hands the objects to newInstance, which calls the HotelAnalytics constructor.
 */
package com.calbelor.ui.screen.hotel.analytics;

import cyvatix.common.statistics.api.StatisticsTracker;

import com.calbelor.analytics.app.AppAnalyticsData;
import com.calbelor.analytics.network.AmplitudeTracker;
import com.calbelor.analytics.search.SearchAnalytics;
import com.calbelor.analytics.search.SearchAnalyticsData;
import com.calbelor.core.remoteconfig.HlRemoteConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * get() returns a new HotelAnalytics on every call, since newInstance always constructs one.
 */
public final class HotelAnalytics_Factory implements Factory<HotelAnalytics> {
  public final Provider<HotelAnalyticsData> analyticsDataProvider;

  public final Provider<AppAnalyticsData> appAnalyticsDataProvider;

  public final Provider<SearchAnalyticsData> searchAnalyticsDataProvider;

  public final Provider<SearchAnalytics> searchAnalyticsProvider;

  public final Provider<AmplitudeTracker> amplitudeProvider;

  public final Provider<StatisticsTracker> statisticsTrackerProvider;

  public final Provider<HlRemoteConfigRepository> remoteConfigRepositoryProvider;

  public HotelAnalytics_Factory(Provider<HotelAnalyticsData> analyticsDataProvider,
      Provider<AppAnalyticsData> appAnalyticsDataProvider,
      Provider<SearchAnalyticsData> searchAnalyticsDataProvider,
      Provider<SearchAnalytics> searchAnalyticsProvider,
      Provider<AmplitudeTracker> amplitudeProvider,
      Provider<StatisticsTracker> statisticsTrackerProvider,
      Provider<HlRemoteConfigRepository> remoteConfigRepositoryProvider) {
    // No provider is called here; a null provider is only noticed when get() dereferences it.
    this.analyticsDataProvider = analyticsDataProvider;
    this.appAnalyticsDataProvider = appAnalyticsDataProvider;
    this.searchAnalyticsDataProvider = searchAnalyticsDataProvider;
    this.searchAnalyticsProvider = searchAnalyticsProvider;
    this.amplitudeProvider = amplitudeProvider;
    this.statisticsTrackerProvider = statisticsTrackerProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public HotelAnalytics get() {
    // HotelAnalyticsData, AppAnalyticsData and SearchAnalyticsData are distinct types, so the
    // three data objects cannot be passed in the wrong slots without a compile error.
    return newInstance(analyticsDataProvider.get(), appAnalyticsDataProvider.get(), searchAnalyticsDataProvider.get(), searchAnalyticsProvider.get(), amplitudeProvider.get(), statisticsTrackerProvider.get(), remoteConfigRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor, taking the same seven providers in the same order.
   */
  public static HotelAnalytics_Factory create(Provider<HotelAnalyticsData> analyticsDataProvider,
      Provider<AppAnalyticsData> appAnalyticsDataProvider,
      Provider<SearchAnalyticsData> searchAnalyticsDataProvider,
      Provider<SearchAnalytics> searchAnalyticsProvider,
      Provider<AmplitudeTracker> amplitudeProvider,
      Provider<StatisticsTracker> statisticsTrackerProvider,
      Provider<HlRemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new HotelAnalytics_Factory(analyticsDataProvider, appAnalyticsDataProvider, searchAnalyticsDataProvider, searchAnalyticsProvider, amplitudeProvider, statisticsTrackerProvider, remoteConfigRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold all seven objects. get() funnels
   * through here, so both paths build HotelAnalytics the same way.
   */
  public static HotelAnalytics newInstance(HotelAnalyticsData analyticsData,
      AppAnalyticsData appAnalyticsData, SearchAnalyticsData searchAnalyticsData,
      SearchAnalytics searchAnalytics, AmplitudeTracker amplitude, StatisticsTracker statisticsTracker,
      HlRemoteConfigRepository remoteConfigRepository) {
    return new HotelAnalytics(analyticsData, appAnalyticsData, searchAnalyticsData, searchAnalytics, amplitude, statisticsTracker, remoteConfigRepository);
  }
}
