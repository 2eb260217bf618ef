/*
 * Builds LaunchStatsInteractor objects for Dagger from an AsAppStatistics and an AppBuildInfo
 * supplied by two providers. get() resolves both providers and passes the results to newInstance,
 * which calls the constructor directly. create only wraps the providers, so nothing is resolved
 * until get() runs.
 */
package ru.cyvatix.screen.initial;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.statistics.AsAppStatistics;
import ru.cyvatix.utils.AppBuildInfo;

public final class LaunchStatsInteractor_Factory implements Factory<LaunchStatsInteractor> {
  public final Provider<AsAppStatistics> asAppStatisticsProvider;

  public final Provider<AppBuildInfo> buildInfoProvider;

  public LaunchStatsInteractor_Factory(Provider<AsAppStatistics> asAppStatisticsProvider,
      Provider<AppBuildInfo> buildInfoProvider) {
    this.asAppStatisticsProvider = asAppStatisticsProvider;
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public LaunchStatsInteractor get() {
    // Both providers are resolved on every call, so whether two interactors share a statistics or
    // build-info object depends on how those providers are scoped.
    return newInstance(asAppStatisticsProvider.get(), buildInfoProvider.get());
  }

  public static LaunchStatsInteractor_Factory create(
      Provider<AsAppStatistics> asAppStatisticsProvider, Provider<AppBuildInfo> buildInfoProvider) {
    return new LaunchStatsInteractor_Factory(asAppStatisticsProvider, buildInfoProvider);
  }

  public static LaunchStatsInteractor newInstance(AsAppStatistics asAppStatistics,
      AppBuildInfo buildInfo) {
    return new LaunchStatsInteractor(asAppStatistics, buildInfo);
  }
}
