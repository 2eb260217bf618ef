/*
 * Supplies the ForceABInterceptor to a Dagger graph. get() takes a BuildInfo and the
 * DeveloperPreferences from its providers and lets the module build the interceptor, and the
 * static helper throws on a null result. ForceABInterceptor adds the force_ab_mobile query
 * parameter only when the build is a debug build and a forced marker is set and non-empty;
 * otherwise requests pass through unchanged.
 */
package com.calbelor.api.di;

import com.calbelor.api.interceptor.ForceABInterceptor;
import com.calbelor.core.developer.preferences.DeveloperPreferences;
import com.ixdelia.utils.BuildInfo;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkModule_ProvideForceABInterceptorFactory implements Factory<ForceABInterceptor> {
  public final NetworkModule module;

  public final Provider<BuildInfo> buildInfoProvider;

  public final Provider<DeveloperPreferences> developerPreferencesProvider;

  public NetworkModule_ProvideForceABInterceptorFactory(NetworkModule module, Provider<BuildInfo> buildInfoProvider, Provider<DeveloperPreferences> developerPreferencesProvider) {
    this.module = module;
    this.buildInfoProvider = buildInfoProvider;
    this.developerPreferencesProvider = developerPreferencesProvider;
  }

  @Override
  public ForceABInterceptor get() {
    // Both values are fetched at each get(); the interceptor reads the debug flag and the marker
    // on each request, not here.
    return provideForceABInterceptor(module, buildInfoProvider.get(), developerPreferencesProvider.get());
  }

  public static NetworkModule_ProvideForceABInterceptorFactory create(NetworkModule module, Provider<BuildInfo> buildInfoProvider, Provider<DeveloperPreferences> developerPreferencesProvider) {
    return new NetworkModule_ProvideForceABInterceptorFactory(module, buildInfoProvider, developerPreferencesProvider);
  }

  public static ForceABInterceptor provideForceABInterceptor(NetworkModule instance, BuildInfo buildInfo, DeveloperPreferences developerPreferences) {
    return Preconditions.checkNotNull(instance.provideForceABInterceptor(buildInfo, developerPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
