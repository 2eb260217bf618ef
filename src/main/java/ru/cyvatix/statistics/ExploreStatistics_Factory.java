/*
 * Dagger factory that builds ExploreStatistics from a StatisticsTracker and a
 * NotificationsService. The providers are kept from construction, and get() resolves both, tracker
 * first, then constructs a new ExploreStatistics on every call.
 */
package ru.cyvatix.statistics;

import cyvatix.common.statistics.api.StatisticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.api.notifications.NotificationsService;

public final class ExploreStatistics_Factory implements Factory<ExploreStatistics> {
  public final Provider<StatisticsTracker> statisticsTrackerProvider;

  public final Provider<NotificationsService> notificationsServiceProvider;

  public ExploreStatistics_Factory(Provider<StatisticsTracker> statisticsTrackerProvider,
      Provider<NotificationsService> notificationsServiceProvider) {
    this.statisticsTrackerProvider = statisticsTrackerProvider;
    this.notificationsServiceProvider = notificationsServiceProvider;
  }

  @Override
  public ExploreStatistics get() {
    return newInstance(statisticsTrackerProvider.get(), notificationsServiceProvider.get());
  }

  /**
   * Same as the constructor; each call makes a separate factory holding the given providers.
   */
  public static ExploreStatistics_Factory create(
      Provider<StatisticsTracker> statisticsTrackerProvider,
      Provider<NotificationsService> notificationsServiceProvider) {
    return new ExploreStatistics_Factory(statisticsTrackerProvider, notificationsServiceProvider);
  }

  /**
   * For callers with resolved dependencies; no providers or null checks are involved.
   */
  public static ExploreStatistics newInstance(StatisticsTracker statisticsTracker,
      NotificationsService notificationsService) {
    return new ExploreStatistics(statisticsTracker, notificationsService);
  }
}
