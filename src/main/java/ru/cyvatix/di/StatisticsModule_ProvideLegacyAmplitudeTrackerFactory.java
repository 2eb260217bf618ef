/*
 * Supplies an AmplitudeTracker to the Dagger graph through
 * StatisticsModule.provideLegacyAmplitudeTracker. The factory stores the module and providers for
 * an AmplitudeClient and an AppBuildInfo. get resolves the client first, then the build info, and
 * the static provideLegacyAmplitudeTracker passes both to the module and null-checks the returned
 * tracker.
 */
package ru.cyvatix.di;

import com.ixdelia.core.amplitude.AmplitudeClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.statistics.network.AmplitudeTracker;
import ru.cyvatix.utils.AppBuildInfo;

public final class StatisticsModule_ProvideLegacyAmplitudeTrackerFactory implements Factory<AmplitudeTracker> {
  public final StatisticsModule module;

  public final Provider<AmplitudeClient> amplitudeProvider;

  public final Provider<AppBuildInfo> buildInfoProvider;

  public StatisticsModule_ProvideLegacyAmplitudeTrackerFactory(
      StatisticsModule module,
      Provider<AmplitudeClient> amplitudeProvider,
      Provider<AppBuildInfo> buildInfoProvider) {
    this.module = module;
    this.amplitudeProvider = amplitudeProvider;
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public AmplitudeTracker get() {
    // The AmplitudeClient provider is called before the AppBuildInfo provider, following argument
    // order, and neither result is kept for the next get.
    return provideLegacyAmplitudeTracker(module, amplitudeProvider.get(), buildInfoProvider.get());
  }

  public static StatisticsModule_ProvideLegacyAmplitudeTrackerFactory create(
      StatisticsModule module,
      Provider<AmplitudeClient> amplitudeProvider,
      Provider<AppBuildInfo> buildInfoProvider) {
    return new StatisticsModule_ProvideLegacyAmplitudeTrackerFactory(module, amplitudeProvider, buildInfoProvider);
  }

  public static AmplitudeTracker provideLegacyAmplitudeTracker(
      StatisticsModule instance, AmplitudeClient amplitudeClient, AppBuildInfo buildInfo) {
    // A null tracker from the module makes checkNotNull throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideLegacyAmplitudeTracker(amplitudeClient, buildInfo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
