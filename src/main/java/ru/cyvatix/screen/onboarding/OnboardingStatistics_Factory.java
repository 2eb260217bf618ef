/*
 * Supplies OnboardingStatistics objects by wrapping a StatisticsTracker taken from a provider.
 * get() fetches the tracker on each call and builds a new statistics object through newInstance,
 * which also serves callers that already hold a tracker.
 */
package ru.cyvatix.screen.onboarding;

import cyvatix.common.statistics.api.StatisticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingStatistics_Factory implements Factory<OnboardingStatistics> {
  public final Provider<StatisticsTracker> statisticsTrackerProvider;

  public OnboardingStatistics_Factory(Provider<StatisticsTracker> statisticsTrackerProvider) {
    this.statisticsTrackerProvider = statisticsTrackerProvider;
  }

  @Override
  public OnboardingStatistics get() {
    return newInstance(statisticsTrackerProvider.get());
  }

  public static OnboardingStatistics_Factory create(
      Provider<StatisticsTracker> statisticsTrackerProvider) {
    return new OnboardingStatistics_Factory(statisticsTrackerProvider);
  }

  public static OnboardingStatistics newInstance(StatisticsTracker statisticsTracker) {
    return new OnboardingStatistics(statisticsTracker);
  }
}
