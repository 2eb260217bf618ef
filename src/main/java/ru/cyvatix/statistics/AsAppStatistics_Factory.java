/*
 * Dagger factory for AsAppStatistics, which combines build info, the general StatisticsTracker, an
 * AmplitudeTracker, a referring-screen repository and device data. The providers are held as final
 * fields and dereferenced only in get(). Each call yields a new AsAppStatistics built through
 * newInstance.
 */
package ru.cyvatix.statistics;

import cyvatix.common.statistics.api.StatisticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.source.DeviceDataProvider;
import ru.cyvatix.statistics.network.AmplitudeTracker;
import ru.cyvatix.utils.AppBuildInfo;

public final class AsAppStatistics_Factory implements Factory<AsAppStatistics> {
  public final Provider<AppBuildInfo> appBuildInfoProvider;

  public final Provider<StatisticsTracker> statisticsTrackerProvider;

  public final Provider<AmplitudeTracker> amplitudeTrackerProvider;

  /**
   * Typed by the interface ReferringScreenRepositoryInterface, so the statistics object receives
   * whichever implementation the graph binds.
   */
  public final Provider<ReferringScreenRepositoryInterface> referringScreenRepositoryProvider;

  public final Provider<DeviceDataProvider> deviceDataProvider;

  /**
   * The five parameters keep one order across the constructor, create() and newInstance(), because
   * values are matched by position, not by name.
   */
  public AsAppStatistics_Factory(Provider<AppBuildInfo> appBuildInfoProvider,
      Provider<StatisticsTracker> statisticsTrackerProvider,
      Provider<AmplitudeTracker> amplitudeTrackerProvider,
      Provider<ReferringScreenRepositoryInterface> referringScreenRepositoryProvider,
      Provider<DeviceDataProvider> deviceDataProvider) {
    this.appBuildInfoProvider = appBuildInfoProvider;
    this.statisticsTrackerProvider = statisticsTrackerProvider;
    this.amplitudeTrackerProvider = amplitudeTrackerProvider;
    this.referringScreenRepositoryProvider = referringScreenRepositoryProvider;
    this.deviceDataProvider = deviceDataProvider;
  }

  @Override
  public AsAppStatistics get() {
    // Providers are called left to right, from build info to device data. If any one throws, no
    // AsAppStatistics is created and the remaining providers are not called.
    return newInstance(appBuildInfoProvider.get(), statisticsTrackerProvider.get(), amplitudeTrackerProvider.get(), referringScreenRepositoryProvider.get(), deviceDataProvider.get());
  }

  public static AsAppStatistics_Factory create(Provider<AppBuildInfo> appBuildInfoProvider,
      Provider<StatisticsTracker> statisticsTrackerProvider,
      Provider<AmplitudeTracker> amplitudeTrackerProvider,
      Provider<ReferringScreenRepositoryInterface> referringScreenRepositoryProvider,
      Provider<DeviceDataProvider> deviceDataProvider) {
    return new AsAppStatistics_Factory(appBuildInfoProvider, statisticsTrackerProvider, amplitudeTrackerProvider, referringScreenRepositoryProvider, deviceDataProvider);
  }

  /**
   * Passes already resolved values straight to the constructor without checks.
   */
  public static AsAppStatistics newInstance(AppBuildInfo appBuildInfo,
      StatisticsTracker statisticsTracker, AmplitudeTracker amplitudeTracker,
      ReferringScreenRepositoryInterface referringScreenRepository,
      DeviceDataProvider deviceDataProvider) {
    return new AsAppStatistics(appBuildInfo, statisticsTracker, amplitudeTracker, referringScreenRepository, deviceDataProvider);
  }
}
