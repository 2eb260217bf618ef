/*
 * Supplies FavoritesAnalytics objects from three providers for use wherever a Dagger Factory is
 * expected. get() resolves each provider and builds a new instance on every call, with no caching
 * here. newInstance builds one from values already resolved, and create is a static shortcut for
 * the constructor.
 */
package com.calbelor.analytics.favorites;

import cyvatix.common.statistics.api.StatisticsTracker;

import com.calbelor.analytics.app.AppAnalyticsData;
import com.calbelor.analytics.network.AmplitudeTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoritesAnalytics_Factory implements Factory<FavoritesAnalytics> {
  public final Provider<AmplitudeTracker> amplitudeProvider;

  public final Provider<StatisticsTracker> statisticsTrackerProvider;

  public final Provider<AppAnalyticsData> appAnalyticsDataProvider;

  public FavoritesAnalytics_Factory(Provider<AmplitudeTracker> amplitudeProvider,
      Provider<StatisticsTracker> statisticsTrackerProvider,
      Provider<AppAnalyticsData> appAnalyticsDataProvider) {
    this.amplitudeProvider = amplitudeProvider;
    this.statisticsTrackerProvider = statisticsTrackerProvider;
    this.appAnalyticsDataProvider = appAnalyticsDataProvider;
  }

  @Override
  public FavoritesAnalytics get() {
    // Providers are read in constructor-argument order, Amplitude tracker, statistics tracker,
    // then app analytics data; whether those values are shared depends on the providers passed in.
    return newInstance(amplitudeProvider.get(), statisticsTrackerProvider.get(), appAnalyticsDataProvider.get());
  }

  public static FavoritesAnalytics_Factory create(
      Provider<AmplitudeTracker> amplitudeProvider,
      Provider<StatisticsTracker> statisticsTrackerProvider,
      Provider<AppAnalyticsData> appAnalyticsDataProvider) {
    return new FavoritesAnalytics_Factory(amplitudeProvider, statisticsTrackerProvider, appAnalyticsDataProvider);
  }

  public static FavoritesAnalytics newInstance(AmplitudeTracker amplitude,
      StatisticsTracker statisticsTracker, AppAnalyticsData appAnalyticsData) {
    return new FavoritesAnalytics(amplitude, statisticsTracker, appAnalyticsData);
  }
}
