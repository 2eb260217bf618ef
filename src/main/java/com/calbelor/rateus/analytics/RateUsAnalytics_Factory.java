/*
 * Builds a RateUsAnalytics from a StatisticsTracker provider. Each get() takes a tracker from the
 * provider and passes it to newInstance, which constructs a new RateUsAnalytics, so this factory
 * never caches.
 */
package com.calbelor.rateus.analytics;

import cyvatix.common.statistics.api.StatisticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RateUsAnalytics_Factory implements Factory<RateUsAnalytics> {
  public final Provider<StatisticsTracker> statisticsTrackerProvider;

  public RateUsAnalytics_Factory(Provider<StatisticsTracker> statisticsTrackerProvider) {
    this.statisticsTrackerProvider = statisticsTrackerProvider;
  }

  @Override
  public RateUsAnalytics get() {
    // The tracker is fetched when get() runs, not at construction, so the provider's own scoping
    // decides whether trackers are shared.
    return newInstance(statisticsTrackerProvider.get());
  }

  public static RateUsAnalytics_Factory create(
      Provider<StatisticsTracker> statisticsTrackerProvider) {
    return new RateUsAnalytics_Factory(statisticsTrackerProvider);
  }

  public static RateUsAnalytics newInstance(StatisticsTracker statisticsTracker) {
    return new RateUsAnalytics(statisticsTracker);
  }
}
