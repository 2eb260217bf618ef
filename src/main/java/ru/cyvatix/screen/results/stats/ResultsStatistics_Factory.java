/*
 * Builds a ResultsStatistics from a StatisticsMapper, a StatisticsTracker and a SearchStatistics,
 * each held behind a Provider. get() resolves the three in that order and passes them to
 * newInstance, which constructs a new ResultsStatistics on each call. The static create mirrors
 * the constructor.
 */
package ru.cyvatix.screen.results.stats;

import cyvatix.common.statistics.api.StatisticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.analytics.StatisticsMapper;
import ru.cyvatix.search.stats.SearchStatistics;

public final class ResultsStatistics_Factory implements Factory<ResultsStatistics> {
  public final Provider<StatisticsMapper> statisticsMapperProvider;

  public final Provider<StatisticsTracker> statisticsTrackerProvider;

  public final Provider<SearchStatistics> searchStatisticsProvider;

  /**
   * Stores the providers only; nothing is resolved until get() runs.
   */
  public ResultsStatistics_Factory(Provider<StatisticsMapper> statisticsMapperProvider,
      Provider<StatisticsTracker> statisticsTrackerProvider,
      Provider<SearchStatistics> searchStatisticsProvider) {
    this.statisticsMapperProvider = statisticsMapperProvider;
    this.statisticsTrackerProvider = statisticsTrackerProvider;
    this.searchStatisticsProvider = searchStatisticsProvider;
  }

  @Override
  public ResultsStatistics get() {
    return newInstance(statisticsMapperProvider.get(), statisticsTrackerProvider.get(), searchStatisticsProvider.get());
  }

  public static ResultsStatistics_Factory create(
      Provider<StatisticsMapper> statisticsMapperProvider,
      Provider<StatisticsTracker> statisticsTrackerProvider,
      Provider<SearchStatistics> searchStatisticsProvider) {
    return new ResultsStatistics_Factory(statisticsMapperProvider, statisticsTrackerProvider, searchStatisticsProvider);
  }

  /**
   * Usable without providers when the mapper, tracker and search statistics are already in hand.
   * Argument order matches the ResultsStatistics constructor.
   */
  public static ResultsStatistics newInstance(StatisticsMapper statisticsMapper,
      StatisticsTracker statisticsTracker, SearchStatistics searchStatistics) {
    return new ResultsStatistics(statisticsMapper, statisticsTracker, searchStatistics);
  }
}
