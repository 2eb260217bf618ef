/*
 * Builds the NetworkErrorHandler for the dependency graph by calling
 * AdditionalNetworkDependenciesModule.provideNetworkErrorHandler with AppAnalytics from a
 * provider.
 */
package com.calbelor.dependencies.impl;

import com.calbelor.analytics.app.AppAnalytics;
import com.calbelor.api.error.NetworkErrorHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdditionalNetworkDependenciesModule_ProvideNetworkErrorHandlerFactory implements Factory<NetworkErrorHandler> {
  public final AdditionalNetworkDependenciesModule module;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  public AdditionalNetworkDependenciesModule_ProvideNetworkErrorHandlerFactory(AdditionalNetworkDependenciesModule module, Provider<AppAnalytics> appAnalyticsProvider) {
    this.module = module;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  @Override
  public NetworkErrorHandler get() {
    // Each call reads the AppAnalytics provider and returns a new handler that logs every
    // ApiRequestError as a warning and sends it as an analytics event.
    return provideNetworkErrorHandler(module, appAnalyticsProvider.get());
  }

  public static AdditionalNetworkDependenciesModule_ProvideNetworkErrorHandlerFactory create(AdditionalNetworkDependenciesModule module, Provider<AppAnalytics> appAnalyticsProvider) {
    return new AdditionalNetworkDependenciesModule_ProvideNetworkErrorHandlerFactory(module, appAnalyticsProvider);
  }

  /**
   * Static, so the graph can call it with a module and a ready AppAnalytics; checkNotNull throws
   * NullPointerException with the message if the result is null.
   */
  public static NetworkErrorHandler provideNetworkErrorHandler(AdditionalNetworkDependenciesModule instance, AppAnalytics appAnalytics) {
    return Preconditions.checkNotNull(instance.provideNetworkErrorHandler(appAnalytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
