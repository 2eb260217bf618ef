/*
 * Supplies an AsAppStatistics to the Dagger graph from five inputs via
 * StatisticsModule.provideAsAppStatistics. create stores the module and providers for
 * AppBuildInfo, StatisticsTracker, AmplitudeTracker, ReferringScreenRepositoryInterface and
 * DeviceDataProvider. Each get resolves all five and passes them to the static
 * provideAsAppStatistics, which forwards them to the module in the same order and rejects a null
 * result.
 */
package ru.cyvatix.di;

import cyvatix.common.statistics.api.StatisticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.source.DeviceDataProvider;
import ru.cyvatix.statistics.AsAppStatistics;
import ru.cyvatix.statistics.ReferringScreenRepositoryInterface;
import ru.cyvatix.statistics.network.AmplitudeTracker;
import ru.cyvatix.utils.AppBuildInfo;

/**
 * Holds providers rather than resolved objects, so dependencies are looked up only when get is
 * called.
 */
public final class StatisticsModule_ProvideAsAppStatisticsFactory implements Factory<AsAppStatistics> {
  public final StatisticsModule module;

  public final Provider<AppBuildInfo> appBuildInfoProvider;

  public final Provider<StatisticsTracker> statisticsTrackerProvider;

  public final Provider<AmplitudeTracker> amplitudeTrackerProvider;

  public final Provider<ReferringScreenRepositoryInterface> referringScreenRepositoryProvider;

  /**
   * Unlike the other fields, this name has no separate Provider suffix; it still holds a Provider
   * of DeviceDataProvider.
   */
  public final Provider<DeviceDataProvider> deviceDataProvider;

  public StatisticsModule_ProvideAsAppStatisticsFactory(
      StatisticsModule module,
      Provider<AppBuildInfo> appBuildInfoProvider,
      Provider<StatisticsTracker> statisticsTrackerProvider,
      Provider<AmplitudeTracker> amplitudeTrackerProvider,
      Provider<ReferringScreenRepositoryInterface> referringScreenRepositoryProvider,
      Provider<DeviceDataProvider> deviceDataProvider) {
    this.module = module;
    this.appBuildInfoProvider = appBuildInfoProvider;
    this.statisticsTrackerProvider = statisticsTrackerProvider;
    this.amplitudeTrackerProvider = amplitudeTrackerProvider;
    this.referringScreenRepositoryProvider = referringScreenRepositoryProvider;
    this.deviceDataProvider = deviceDataProvider;
  }

  @Override
  public AsAppStatistics get() {
    // Java evaluates the arguments left to right, so the providers are resolved in the order
    // written: build info, statistics tracker, Amplitude tracker, referring-screen repository,
    // then device data. Nothing is cached, so each get runs all five lookups and the module method
    // again.
    return provideAsAppStatistics(module, appBuildInfoProvider.get(), statisticsTrackerProvider.get(), amplitudeTrackerProvider.get(), referringScreenRepositoryProvider.get(), deviceDataProvider.get());
  }

  public static StatisticsModule_ProvideAsAppStatisticsFactory create(
      StatisticsModule module,
      Provider<AppBuildInfo> appBuildInfoProvider,
      Provider<StatisticsTracker> statisticsTrackerProvider,
      Provider<AmplitudeTracker> amplitudeTrackerProvider,
      Provider<ReferringScreenRepositoryInterface> referringScreenRepositoryProvider,
      Provider<DeviceDataProvider> deviceDataProvider) {
    // The argument order here must match the constructor's parameter order, because several
    // parameters differ only by their generic type.
    return new StatisticsModule_ProvideAsAppStatisticsFactory(module, appBuildInfoProvider, statisticsTrackerProvider, amplitudeTrackerProvider, referringScreenRepositoryProvider, deviceDataProvider);
  }

  public static AsAppStatistics provideAsAppStatistics(
      StatisticsModule instance,
      AppBuildInfo appBuildInfo,
      StatisticsTracker statisticsTracker,
      AmplitudeTracker amplitudeTracker,
      ReferringScreenRepositoryInterface referringScreenRepository,
      DeviceDataProvider deviceDataProvider) {
    // The five values are passed to the module method in the same order as this method's
    // parameters; a null result makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAsAppStatistics(appBuildInfo, statisticsTracker, amplitudeTracker, referringScreenRepository, deviceDataProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
