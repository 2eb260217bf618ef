/*
 * Builds the AnalyticsIdsProvider for the dependency graph by calling
 * AdditionalNetworkDependenciesModule.provideAnalyticsIdsProvider with trackers taken from
 * providers.
 */
package com.calbelor.dependencies.impl;

import com.calbelor.analytics.network.AmplitudeTracker;
import com.calbelor.analytics.network.FirebaseTracker;
import com.calbelor.api.di.provider.AnalyticsIdsProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdditionalNetworkDependenciesModule_ProvideAnalyticsIdsProviderFactory implements Factory<AnalyticsIdsProvider> {
  /**
   * Holds the module object that the provide method is called on, since that method is an instance
   * member, not a static one.
   */
  public final AdditionalNetworkDependenciesModule module;

  public final Provider<AmplitudeTracker> amplitudeTrackerProvider;

  public final Provider<FirebaseTracker> firebaseTrackerProvider;

  public AdditionalNetworkDependenciesModule_ProvideAnalyticsIdsProviderFactory(AdditionalNetworkDependenciesModule module, Provider<AmplitudeTracker> amplitudeTrackerProvider, Provider<FirebaseTracker> firebaseTrackerProvider) {
    this.module = module;
    this.amplitudeTrackerProvider = amplitudeTrackerProvider;
    this.firebaseTrackerProvider = firebaseTrackerProvider;
  }

  @Override
  public AnalyticsIdsProvider get() {
    // Each call reads both tracker providers and gets a new AnalyticsIdsProvider, which reads the
    // device and instance ids only when asked, not here.
    return provideAnalyticsIdsProvider(module, amplitudeTrackerProvider.get(), firebaseTrackerProvider.get());
  }

  /**
   * Stores the module and the providers without reading them.
   */
  public static AdditionalNetworkDependenciesModule_ProvideAnalyticsIdsProviderFactory create(AdditionalNetworkDependenciesModule module, Provider<AmplitudeTracker> amplitudeTrackerProvider, Provider<FirebaseTracker> firebaseTrackerProvider) {
    return new AdditionalNetworkDependenciesModule_ProvideAnalyticsIdsProviderFactory(module, amplitudeTrackerProvider, firebaseTrackerProvider);
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException carrying the given message if the
   * module method returns null, so a null never enters the graph.
   */
  public static AnalyticsIdsProvider provideAnalyticsIdsProvider(AdditionalNetworkDependenciesModule instance, AmplitudeTracker amplitudeTracker, FirebaseTracker firebaseTracker) {
    return Preconditions.checkNotNull(instance.provideAnalyticsIdsProvider(amplitudeTracker, firebaseTracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
