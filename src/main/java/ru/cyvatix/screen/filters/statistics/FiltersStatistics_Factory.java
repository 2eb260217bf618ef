/*
 * Supplies FiltersStatistics objects from a StatisticsTracker provider and a
 * ReferringScreenRepositoryInterface provider. Both providers are stored at construction and
 * queried only inside get(), which passes the two results to newInstance, so each call gives a
 * fresh instance.
 */
package ru.cyvatix.screen.filters.statistics;

import cyvatix.common.statistics.api.StatisticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.statistics.ReferringScreenRepositoryInterface;

public final class FiltersStatistics_Factory implements Factory<FiltersStatistics> {
  public final Provider<StatisticsTracker> statisticsTrackerProvider;

  /**
   * Typed by the interface, so FiltersStatistics receives whichever implementation the graph binds
   * to ReferringScreenRepositoryInterface.
   */
  public final Provider<ReferringScreenRepositoryInterface> referringScreenRepositoryProvider;

  public FiltersStatistics_Factory(Provider<StatisticsTracker> statisticsTrackerProvider,
      Provider<ReferringScreenRepositoryInterface> referringScreenRepositoryProvider) {
    this.statisticsTrackerProvider = statisticsTrackerProvider;
    this.referringScreenRepositoryProvider = referringScreenRepositoryProvider;
  }

  @Override
  public FiltersStatistics get() {
    return newInstance(statisticsTrackerProvider.get(), referringScreenRepositoryProvider.get());
  }

  public static FiltersStatistics_Factory create(
      Provider<StatisticsTracker> statisticsTrackerProvider,
      Provider<ReferringScreenRepositoryInterface> referringScreenRepositoryProvider) {
    return new FiltersStatistics_Factory(statisticsTrackerProvider, referringScreenRepositoryProvider);
  }

  /**
   * Lets callers that already hold both dependencies build FiltersStatistics without going through
   * providers.
   */
  public static FiltersStatistics newInstance(StatisticsTracker statisticsTracker,
      ReferringScreenRepositoryInterface referringScreenRepository) {
    return new FiltersStatistics(statisticsTracker, referringScreenRepository);
  }
}
