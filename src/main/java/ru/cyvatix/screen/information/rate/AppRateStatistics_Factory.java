/*
 * Creates AppRateStatistics instances from three Providers: a statistics tracker, a referring
 * screen repository and a stats preferences repository. get() resolves each in constructor order
 * and passes them to newInstance, which calls the constructor. create() is the static entry
 * DaggerAppRateComponent uses to wire this factory into its provider graph.
 */
package ru.cyvatix.screen.information.rate;

import cyvatix.common.statistics.api.StatisticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.statistics.StatsPrefsRepository;
import ru.cyvatix.statistics.ReferringScreenRepositoryInterface;

public final class AppRateStatistics_Factory implements Factory<AppRateStatistics> {
  public final Provider<StatisticsTracker> statisticsTrackerProvider;

  public final Provider<ReferringScreenRepositoryInterface> referringScreenRepositoryProvider;

  public final Provider<StatsPrefsRepository> statsProvider;

  public AppRateStatistics_Factory(
      Provider<StatisticsTracker> statisticsTrackerProvider,
      Provider<ReferringScreenRepositoryInterface> referringScreenRepositoryProvider,
      Provider<StatsPrefsRepository> statsProvider) {
    this.statisticsTrackerProvider = statisticsTrackerProvider;
    this.referringScreenRepositoryProvider = referringScreenRepositoryProvider;
    this.statsProvider = statsProvider;
  }

  @Override
  public AppRateStatistics get() {
    // Each call yields a new AppRateStatistics; the three providers are queried afresh, so nothing
    // is shared unless they themselves return shared objects.
    return newInstance(statisticsTrackerProvider.get(), referringScreenRepositoryProvider.get(), statsProvider.get());
  }

  public static AppRateStatistics_Factory create(
      Provider<StatisticsTracker> statisticsTrackerProvider,
      Provider<ReferringScreenRepositoryInterface> referringScreenRepositoryProvider,
      Provider<StatsPrefsRepository> statsProvider) {
    return new AppRateStatistics_Factory(statisticsTrackerProvider, referringScreenRepositoryProvider, statsProvider);
  }

  public static AppRateStatistics newInstance(StatisticsTracker statisticsTracker,
      ReferringScreenRepositoryInterface referringScreenRepository, StatsPrefsRepository statsPrefs) {
    return new AppRateStatistics(statisticsTracker, referringScreenRepository, statsPrefs);
  }
}
