/*
 * Adapts the module's provideAppAnalyticsData method to Dagger's Factory interface, so
 * AppAnalyticsData can be requested from a component. create wraps one module instance, and get
 * forwards to the static helper on every call.
 */
package com.calbelor.analytics.app.di;

import com.calbelor.analytics.app.AppAnalyticsData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppAnalyticsModule_ProvideAppAnalyticsDataFactory implements Factory<AppAnalyticsData> {
  public final AppAnalyticsModule module;

  public AppAnalyticsModule_ProvideAppAnalyticsDataFactory(AppAnalyticsModule module) {
    this.module = module;
  }

  @Override
  public AppAnalyticsData get() {
    return provideAppAnalyticsData(module);
  }

  public static AppAnalyticsModule_ProvideAppAnalyticsDataFactory create(AppAnalyticsModule module) {
    return new AppAnalyticsModule_ProvideAppAnalyticsDataFactory(module);
  }

  /**
   * If the module returns null, this throws NullPointerException with the message below instead of
   * returning it.
   */
  public static AppAnalyticsData provideAppAnalyticsData(AppAnalyticsModule instance) {
    return Preconditions.checkNotNull(instance.provideAppAnalyticsData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
