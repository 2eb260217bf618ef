/*
 * Supplies FiltersAnalytics instances for dependency injection from four providers: an Amplitude
 * tracker, a statistics tracker, search analytics data and filters analytics data. get resolves
 * all four in that order and passes them to newInstance, which calls the constructor. Nothing is
 * cached here, so each get builds a new object unless the caller wraps this factory in a scoping
 * provider.
 */
package com.calbelor.analytics.filters;

import cyvatix.common.statistics.api.StatisticsTracker;

import com.calbelor.analytics.network.AmplitudeTracker;
import com.calbelor.analytics.search.SearchAnalyticsData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FiltersAnalytics_Factory implements Factory<FiltersAnalytics> {
   public final Provider<AmplitudeTracker> amplitudeTrackerProvider;

   public final Provider<StatisticsTracker> statisticsTrackerProvider;

   public final Provider<SearchAnalyticsData> searchAnalyticsDataProvider;

   /**
    * This field holds the FiltersAnalyticsData provider. create receives it under the name
    * filtersAnalyticsDataProvider and stores it here under a shorter name.
    */
   public final Provider<FiltersAnalyticsData> dataProvider;

   public FiltersAnalytics_Factory(
       Provider<AmplitudeTracker> amplitudeTrackerProvider,
       Provider<StatisticsTracker> statisticsTrackerProvider,
       Provider<SearchAnalyticsData> searchAnalyticsDataProvider,
       Provider<FiltersAnalyticsData> dataProvider) {
     this.amplitudeTrackerProvider = amplitudeTrackerProvider;
     this.statisticsTrackerProvider = statisticsTrackerProvider;
     this.searchAnalyticsDataProvider = searchAnalyticsDataProvider;
     this.dataProvider = dataProvider;
   }

   @Override
   public FiltersAnalytics get() {
     // A failure in any provider's get stops construction before the FiltersAnalytics constructor
     // runs.
     return newInstance(amplitudeTrackerProvider.get(), statisticsTrackerProvider.get(), searchAnalyticsDataProvider.get(), dataProvider.get());
   }

   public static FiltersAnalytics_Factory create(Provider<AmplitudeTracker> amplitudeTrackerProvider,
       Provider<StatisticsTracker> statisticsTrackerProvider,
       Provider<SearchAnalyticsData> searchAnalyticsDataProvider,
       Provider<FiltersAnalyticsData> filtersAnalyticsDataProvider) {
     return new FiltersAnalytics_Factory(amplitudeTrackerProvider, statisticsTrackerProvider, searchAnalyticsDataProvider, filtersAnalyticsDataProvider);
   }

   /**
    * The argument order mirrors get, so a caller holding the four values can build an instance
    * without providers.
    */
   public static FiltersAnalytics newInstance(AmplitudeTracker amplitudeTracker,
       StatisticsTracker statisticsTracker, SearchAnalyticsData searchAnalyticsData,
       FiltersAnalyticsData filtersAnalyticsData) {
     return new FiltersAnalytics(amplitudeTracker, statisticsTracker, searchAnalyticsData, filtersAnalyticsData);
   }
}
