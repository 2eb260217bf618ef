/*
 * Builds AuthAnalytics objects for Dagger: get() pulls a StatisticsTracker from the stored
 * provider on each call and hands it to newInstance, so every get() yields a new, unshared
 * instance unless a caller wraps this factory in a cache.
 */
package com.calbelor.feature.auth.analytics;

import cyvatix.common.statistics.api.StatisticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthAnalytics_Factory implements Factory<AuthAnalytics> {
  public final Provider<StatisticsTracker> statisticsTrackerProvider;

  public AuthAnalytics_Factory(Provider<StatisticsTracker> statisticsTrackerProvider) {
    this.statisticsTrackerProvider = statisticsTrackerProvider;
  }

  @Override
  public AuthAnalytics get() {
    return newInstance(statisticsTrackerProvider.get());
  }

  public static AuthAnalytics_Factory create(
      Provider<StatisticsTracker> statisticsTrackerProvider) {
    return new AuthAnalytics_Factory(statisticsTrackerProvider);
  }

  /**
   * Shared construction path, usable directly when a tracker is already at hand.
   */
  public static AuthAnalytics newInstance(StatisticsTracker statisticsTracker) {
    return new AuthAnalytics(statisticsTracker);
  }
}
