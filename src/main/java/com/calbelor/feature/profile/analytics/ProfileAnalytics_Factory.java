/*
 * Creates ProfileAnalytics instances, each wrapping a StatisticsTracker taken from the stored
 * provider when get runs. create and the public constructor build this factory in the same way,
 * and newInstance skips the provider.
 */
package com.calbelor.feature.profile.analytics;

import cyvatix.common.statistics.api.StatisticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileAnalytics_Factory implements Factory<ProfileAnalytics> {
  public final Provider<StatisticsTracker> statisticsTrackerProvider;

  public ProfileAnalytics_Factory(Provider<StatisticsTracker> statisticsTrackerProvider) {
    this.statisticsTrackerProvider = statisticsTrackerProvider;
  }

  @Override
  public ProfileAnalytics get() {
    // Nothing is cached, so each call builds a new ProfileAnalytics even if the provider returns
    // the same tracker.
    return newInstance(statisticsTrackerProvider.get());
  }

  public static ProfileAnalytics_Factory create(
      Provider<StatisticsTracker> statisticsTrackerProvider) {
    return new ProfileAnalytics_Factory(statisticsTrackerProvider);
  }

  public static ProfileAnalytics newInstance(StatisticsTracker statisticsTracker) {
    return new ProfileAnalytics(statisticsTracker);
  }
}
