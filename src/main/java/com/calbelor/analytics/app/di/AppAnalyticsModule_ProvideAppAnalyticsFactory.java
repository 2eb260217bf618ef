/*
 * Supplies an AppAnalytics by delegating to the module's provideAppAnalytics with six resolved
 * dependencies, and refuses a null result. The module object is held directly, while the other six
 * inputs are held as providers. get() resolves each provider and calls the static
 * provideAppAnalytics(), which invokes the module method and checks its return value.
 */
package com.calbelor.analytics.app.di;

import android.app.Application;

import cyvatix.common.statistics.api.StatisticsTracker;

import com.calbelor.analytics.app.AppAnalytics;
import com.calbelor.analytics.app.AppAnalyticsData;
import com.calbelor.analytics.network.AmplitudeTracker;
import com.calbelor.analytics.prefererences.AnalyticsPreferences;
import com.ixdelia.utils.BuildInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppAnalyticsModule_ProvideAppAnalyticsFactory implements Factory<AppAnalytics> {
  /**
   * Unlike the other fields, this is a plain instance rather than a provider. Every get() call
   * uses this same module object.
   */
  public final AppAnalyticsModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<BuildInfo> buildInfoProvider;

  public final Provider<AppAnalyticsData> analyticsDataProvider;

  public final Provider<AnalyticsPreferences> preferencesProvider;

  public final Provider<AmplitudeTracker> amplitudeProvider;

  public final Provider<StatisticsTracker> statisticsTrackerProvider;

  public AppAnalyticsModule_ProvideAppAnalyticsFactory(AppAnalyticsModule module,
      Provider<Application> applicationProvider, Provider<BuildInfo> buildInfoProvider,
      Provider<AppAnalyticsData> analyticsDataProvider,
      Provider<AnalyticsPreferences> preferencesProvider,
      Provider<AmplitudeTracker> amplitudeProvider,
      Provider<StatisticsTracker> statisticsTrackerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.analyticsDataProvider = analyticsDataProvider;
    this.preferencesProvider = preferencesProvider;
    this.amplitudeProvider = amplitudeProvider;
    this.statisticsTrackerProvider = statisticsTrackerProvider;
  }

  /**
   * Each call resolves all six providers again. Whether the AppAnalytics returned is new or shared
   * depends on the module method.
   */
  @Override
  public AppAnalytics get() {
    return provideAppAnalytics(module, applicationProvider.get(), buildInfoProvider.get(), analyticsDataProvider.get(), preferencesProvider.get(), amplitudeProvider.get(), statisticsTrackerProvider.get());
  }

  public static AppAnalyticsModule_ProvideAppAnalyticsFactory create(AppAnalyticsModule module,
      Provider<Application> applicationProvider, Provider<BuildInfo> buildInfoProvider,
      Provider<AppAnalyticsData> analyticsDataProvider,
      Provider<AnalyticsPreferences> preferencesProvider,
      Provider<AmplitudeTracker> amplitudeProvider,
      Provider<StatisticsTracker> statisticsTrackerProvider) {
    return new AppAnalyticsModule_ProvideAppAnalyticsFactory(module, applicationProvider, buildInfoProvider, analyticsDataProvider, preferencesProvider, amplitudeProvider, statisticsTrackerProvider);
  }

  /**
   * Static so that a caller holding a module and explicit values can obtain the checked result
   * without building a factory.
   */
  public static AppAnalytics provideAppAnalytics(AppAnalyticsModule instance,
      Application application, BuildInfo buildInfo, AppAnalyticsData analyticsData,
      AnalyticsPreferences preferences, AmplitudeTracker amplitude,
      StatisticsTracker statisticsTracker) {
    // If the module method returns null, checkNotNull throws a NullPointerException carrying this
    // message. Callers of get() therefore never receive null.
    return Preconditions.checkNotNull(instance.provideAppAnalytics(application, buildInfo, analyticsData, preferences, amplitude, statisticsTracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
