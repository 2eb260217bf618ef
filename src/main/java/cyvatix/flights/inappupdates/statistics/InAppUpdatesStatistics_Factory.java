/*
 * Builds InAppUpdatesStatistics around a StatisticsTracker drawn from a provider. Through get or
 * newInstance, each call makes a new object, and the component wraps this factory with DoubleCheck
 * to keep one.
 */
package cyvatix.flights.inappupdates.statistics;

import cyvatix.common.statistics.api.StatisticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InAppUpdatesStatistics_Factory implements Factory<InAppUpdatesStatistics> {
  public final Provider<StatisticsTracker> statisticsTrackerProvider;

  public InAppUpdatesStatistics_Factory(Provider<StatisticsTracker> statisticsTrackerProvider) {
    this.statisticsTrackerProvider = statisticsTrackerProvider;
  }

  @Override
  public InAppUpdatesStatistics get() {
    // Pulls a tracker from the provider on each call and passes it to the constructor without any
    // null check.
    return newInstance(statisticsTrackerProvider.get());
  }

  public static InAppUpdatesStatistics_Factory create(
      Provider<StatisticsTracker> statisticsTrackerProvider) {
    return new InAppUpdatesStatistics_Factory(statisticsTrackerProvider);
  }

  // Lets a caller holding a tracker skip the provider and build the statistics object directly.
  public static InAppUpdatesStatistics newInstance(StatisticsTracker statisticsTracker) {
    return new InAppUpdatesStatistics(statisticsTracker);
  }
}
