/*
 * Dagger factory for SearchStatistics, which needs device data, a statistics mapper, a tracker and
 * the search metrics repository. The four providers are kept from construction and resolved only
 * inside get(), and each call yields a new SearchStatistics.
 */
package ru.cyvatix.search.stats;

import cyvatix.common.statistics.api.StatisticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.analytics.StatisticsMapper;
import ru.cyvatix.repositories.searching.SearchMetricsRepository;
import ru.cyvatix.source.DeviceDataProvider;

public final class SearchStatistics_Factory implements Factory<SearchStatistics> {
  public final Provider<DeviceDataProvider> deviceDataProvider;

  public final Provider<StatisticsMapper> statisticsMapperProvider;

  public final Provider<StatisticsTracker> statisticsTrackerProvider;

  public final Provider<SearchMetricsRepository> searchMetricsRepositoryProvider;

  /**
   * Parameter order is positional and shared with create() and newInstance(), so keep all three
   * aligned when dependencies change.
   */
  public SearchStatistics_Factory(Provider<DeviceDataProvider> deviceDataProvider,
      Provider<StatisticsMapper> statisticsMapperProvider,
      Provider<StatisticsTracker> statisticsTrackerProvider,
      Provider<SearchMetricsRepository> searchMetricsRepositoryProvider) {
    this.deviceDataProvider = deviceDataProvider;
    this.statisticsMapperProvider = statisticsMapperProvider;
    this.statisticsTrackerProvider = statisticsTrackerProvider;
    this.searchMetricsRepositoryProvider = searchMetricsRepositoryProvider;
  }

  @Override
  public SearchStatistics get() {
    // Arguments are evaluated left to right, so device data is resolved first and the metrics
    // repository last. An exception from any provider stops construction.
    return newInstance(deviceDataProvider.get(), statisticsMapperProvider.get(), statisticsTrackerProvider.get(), searchMetricsRepositoryProvider.get());
  }

  public static SearchStatistics_Factory create(
      Provider<DeviceDataProvider> deviceDataProvider,
      Provider<StatisticsMapper> statisticsMapperProvider,
      Provider<StatisticsTracker> statisticsTrackerProvider,
      Provider<SearchMetricsRepository> searchMetricsRepositoryProvider) {
    return new SearchStatistics_Factory(deviceDataProvider, statisticsMapperProvider, statisticsTrackerProvider, searchMetricsRepositoryProvider);
  }

  /**
   * Bypasses the providers for callers holding concrete instances; values go to the constructor
   * unchanged, including nulls.
   */
  public static SearchStatistics newInstance(DeviceDataProvider deviceDataProvider,
      StatisticsMapper statisticsMapper, StatisticsTracker statisticsTracker,
      SearchMetricsRepository searchMetricsRepository) {
    return new SearchStatistics(deviceDataProvider, statisticsMapper, statisticsTracker, searchMetricsRepository);
  }
}
