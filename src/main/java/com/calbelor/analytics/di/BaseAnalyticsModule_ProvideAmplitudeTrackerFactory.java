/*
 * Dagger factory that builds an AmplitudeTracker through the module's provideAmplitudeTracker
 * method. The four providers are stored at creation and are read only when get is called. Each get
 * resolves the Application, BuildInfo, AmplitudeClient and AnalyticsPreferences again and calls
 * the module method again. This class keeps no tracker of its own.
 */
package com.calbelor.analytics.di;

import android.app.Application;
import com.calbelor.analytics.network.AmplitudeTracker;
import com.calbelor.analytics.prefererences.AnalyticsPreferences;
import com.ixdelia.core.amplitude.AmplitudeClient;
import com.ixdelia.utils.BuildInfo;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BaseAnalyticsModule_ProvideAmplitudeTrackerFactory implements Factory<AmplitudeTracker> {
  public final BaseAnalyticsModule module;

  public final Provider<Application> appProvider;

  public final Provider<BuildInfo> buildInfoProvider;

  public final Provider<AmplitudeClient> amplitudeClientProvider;

  public final Provider<AnalyticsPreferences> analyticsPreferencesProvider;

  public BaseAnalyticsModule_ProvideAmplitudeTrackerFactory(BaseAnalyticsModule module, Provider<Application> appProvider, Provider<BuildInfo> buildInfoProvider, Provider<AmplitudeClient> amplitudeClientProvider, Provider<AnalyticsPreferences> analyticsPreferencesProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.amplitudeClientProvider = amplitudeClientProvider;
    this.analyticsPreferencesProvider = analyticsPreferencesProvider;
  }

  @Override
  public AmplitudeTracker get() {
    // The argument order here must match the static helper's parameters, which in turn match the
    // module method's parameters.
    return provideAmplitudeTracker(module, appProvider.get(), buildInfoProvider.get(), amplitudeClientProvider.get(), analyticsPreferencesProvider.get());
  }

  public static BaseAnalyticsModule_ProvideAmplitudeTrackerFactory create(BaseAnalyticsModule module, Provider<Application> appProvider, Provider<BuildInfo> buildInfoProvider, Provider<AmplitudeClient> amplitudeClientProvider, Provider<AnalyticsPreferences> analyticsPreferencesProvider) {
    return new BaseAnalyticsModule_ProvideAmplitudeTrackerFactory(module, appProvider, buildInfoProvider, amplitudeClientProvider, analyticsPreferencesProvider);
  }

  /**
   * Static, so the module method can be called directly with values that are already resolved. A
   * null result throws NullPointerException with the message below rather than passing into the
   * graph.
   */
  public static AmplitudeTracker provideAmplitudeTracker(BaseAnalyticsModule instance, Application app, BuildInfo buildInfo, AmplitudeClient amplitudeClient, AnalyticsPreferences analyticsPreferences) {
    return Preconditions.checkNotNull(instance.provideAmplitudeTracker(app, buildInfo, amplitudeClient, analyticsPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
