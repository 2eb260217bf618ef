/*
 * Supplies an AbTestRepository by calling BaseAnalyticsModule.provideAbTestRepository with a local
 * config and a statistics tracker. On each get() the config provider is read first and the tracker
 * provider second. A null repository from the module method throws NullPointerException with the
 * given message. The static helper lets callers that already hold both objects skip the providers
 * entirely.
 */
package com.calbelor.analytics.di;

import cyvatix.common.statistics.api.StatisticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.abtests.AbTestLocalConfig;
import ru.cyvatix.abtests.AbTestRepository;

public final class BaseAnalyticsModule_ProvideAbTestRepositoryFactory implements Factory<AbTestRepository> {
  public final BaseAnalyticsModule module;

  public final Provider<AbTestLocalConfig> localConfigProvider;

  public final Provider<StatisticsTracker> statisticsTrackerProvider;

  public BaseAnalyticsModule_ProvideAbTestRepositoryFactory(BaseAnalyticsModule module,
      Provider<AbTestLocalConfig> localConfigProvider,
      Provider<StatisticsTracker> statisticsTrackerProvider) {
    this.module = module;
    this.localConfigProvider = localConfigProvider;
    this.statisticsTrackerProvider = statisticsTrackerProvider;
  }

  /**
   * Providers are resolved on every call rather than at construction. Creating this factory
   * therefore does not create the config or the tracker.
   */
  @Override
  public AbTestRepository get() {
    return provideAbTestRepository(module, localConfigProvider.get(), statisticsTrackerProvider.get());
  }

  public static BaseAnalyticsModule_ProvideAbTestRepositoryFactory create(BaseAnalyticsModule module,
      Provider<AbTestLocalConfig> localConfigProvider,
      Provider<StatisticsTracker> statisticsTrackerProvider) {
    return new BaseAnalyticsModule_ProvideAbTestRepositoryFactory(module, localConfigProvider, statisticsTrackerProvider);
  }

  /**
   * get() delegates here, so the null check applies whether the factory or the static path is
   * used.
   */
  public static AbTestRepository provideAbTestRepository(BaseAnalyticsModule instance,
      AbTestLocalConfig localConfig, StatisticsTracker statisticsTracker) {
    return Preconditions.checkNotNull(instance.provideAbTestRepository(localConfig, statisticsTracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
