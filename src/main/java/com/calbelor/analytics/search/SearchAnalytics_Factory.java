/*
 * Supplies SearchAnalytics to Dagger by holding one Provider per constructor argument and
 * resolving them all when get() is called. The static create method wraps the providers in a
 * factory, and newInstance is the single place that calls the SearchAnalytics constructor, so
 * get() goes through it. No value is cached, so each get() builds a new object unless the caller
 * wraps the factory, as the component does with DoubleCheck.
 */
package com.calbelor.analytics.search;

import cyvatix.common.statistics.api.StatisticsTracker;

import com.calbelor.analytics.app.AppAnalyticsData;
import com.calbelor.analytics.network.AmplitudeTracker;
import com.calbelor.core.remoteconfig.HlRemoteConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchAnalytics_Factory implements Factory<SearchAnalytics> {
  public final Provider<StatisticsTracker> statisticsTrackerProvider;

  public final Provider<AmplitudeTracker> amplitudeTrackerProvider;

  public final Provider<AppAnalyticsData> appAnalyticsDataProvider;

  public final Provider<SearchAnalyticsData> searchAnalyticsDataProvider;

  public final Provider<SearchAnalyticsPreferences> searchAnalyticsPreferencesProvider;

  public final Provider<HlRemoteConfigRepository> remoteConfigProvider;

  public SearchAnalytics_Factory(Provider<StatisticsTracker> statisticsTrackerProvider,
      Provider<AmplitudeTracker> amplitudeTrackerProvider,
      Provider<AppAnalyticsData> appAnalyticsDataProvider,
      Provider<SearchAnalyticsData> searchAnalyticsDataProvider,
      Provider<SearchAnalyticsPreferences> searchAnalyticsPreferencesProvider,
      Provider<HlRemoteConfigRepository> remoteConfigProvider) {
    this.statisticsTrackerProvider = statisticsTrackerProvider;
    this.amplitudeTrackerProvider = amplitudeTrackerProvider;
    this.appAnalyticsDataProvider = appAnalyticsDataProvider;
    this.searchAnalyticsDataProvider = searchAnalyticsDataProvider;
    this.searchAnalyticsPreferencesProvider = searchAnalyticsPreferencesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public SearchAnalytics get() {
    // Providers are resolved left to right in the constructor's parameter order; a provider that
    // throws stops construction before later providers are consulted.
    return newInstance(statisticsTrackerProvider.get(), amplitudeTrackerProvider.get(), appAnalyticsDataProvider.get(), searchAnalyticsDataProvider.get(), searchAnalyticsPreferencesProvider.get(), remoteConfigProvider.get());
  }

  /**
   * Only stores the six providers; none is called until get(), so providers whose targets are not
   * yet usable can be passed here.
   */
  public static SearchAnalytics_Factory create(
      Provider<StatisticsTracker> statisticsTrackerProvider,
      Provider<AmplitudeTracker> amplitudeTrackerProvider,
      Provider<AppAnalyticsData> appAnalyticsDataProvider,
      Provider<SearchAnalyticsData> searchAnalyticsDataProvider,
      Provider<SearchAnalyticsPreferences> searchAnalyticsPreferencesProvider,
      Provider<HlRemoteConfigRepository> remoteConfigProvider) {
    return new SearchAnalytics_Factory(statisticsTrackerProvider, amplitudeTrackerProvider, appAnalyticsDataProvider, searchAnalyticsDataProvider, searchAnalyticsPreferencesProvider, remoteConfigProvider);
  }

  /**
   * Arguments pass through unchanged and in the order the constructor declares them; a change to
   * the constructor signature means updating this method and get() together.
   */
  public static SearchAnalytics newInstance(StatisticsTracker statisticsTracker,
      AmplitudeTracker amplitudeTracker, AppAnalyticsData appAnalyticsData,
      SearchAnalyticsData searchAnalyticsData,
      SearchAnalyticsPreferences searchAnalyticsPreferences,
      HlRemoteConfigRepository remoteConfig) {
    return new SearchAnalytics(statisticsTracker, amplitudeTracker, appAnalyticsData, searchAnalyticsData, searchAnalyticsPreferences, remoteConfig);
  }
}
