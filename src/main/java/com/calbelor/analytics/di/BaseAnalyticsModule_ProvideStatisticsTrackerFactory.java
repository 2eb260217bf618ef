/*
 * Wraps BaseAnalyticsModule.provideStatisticsTracker, which takes no inputs, as a Factory. get()
 * calls the module method on every call and throws NullPointerException if it returns null.
 */
package com.calbelor.analytics.di;

import cyvatix.common.statistics.api.StatisticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseAnalyticsModule_ProvideStatisticsTrackerFactory implements Factory<StatisticsTracker> {
  public final BaseAnalyticsModule module;

  public BaseAnalyticsModule_ProvideStatisticsTrackerFactory(BaseAnalyticsModule module) {
    this.module = module;
  }

  @Override
  public StatisticsTracker get() {
    return provideStatisticsTracker(module);
  }

  public static BaseAnalyticsModule_ProvideStatisticsTrackerFactory create(
      BaseAnalyticsModule module) {
    return new BaseAnalyticsModule_ProvideStatisticsTrackerFactory(module);
  }

  /**
   * Static entry point that works without a factory instance. get() routes through it.
   */
  public static StatisticsTracker provideStatisticsTracker(BaseAnalyticsModule instance) {
    return Preconditions.checkNotNull(instance.provideStatisticsTracker(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
