/*
 * Supplies GoogleNetwork by passing BuildInfo from its provider to
 * AuthFeatureModule.provideGoogleNetwork, and rejects a null result with a NullPointerException
 * that carries the message below.
 */
package com.calbelor.feature.auth.di;

import com.ixdelia.core.socialauth.google.GoogleNetwork;
import com.ixdelia.utils.BuildInfo;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuthFeatureModule_ProvideGoogleNetworkFactory implements Factory<GoogleNetwork> {
  public final AuthFeatureModule module;

  public final Provider<BuildInfo> buildInfoProvider;

  public AuthFeatureModule_ProvideGoogleNetworkFactory(AuthFeatureModule module, Provider<BuildInfo> buildInfoProvider) {
    this.module = module;
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public GoogleNetwork get() {
    // Reads BuildInfo and calls the module anew on every get(); this class keeps no result.
    return provideGoogleNetwork(module, buildInfoProvider.get());
  }

  /**
   * Resolves nothing at construction; the provider is only read when get() runs.
   */
  public static AuthFeatureModule_ProvideGoogleNetworkFactory create(AuthFeatureModule module, Provider<BuildInfo> buildInfoProvider) {
    return new AuthFeatureModule_ProvideGoogleNetworkFactory(module, buildInfoProvider);
  }

  public static GoogleNetwork provideGoogleNetwork(AuthFeatureModule instance, BuildInfo buildInfo) {
    return Preconditions.checkNotNull(instance.provideGoogleNetwork(buildInfo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
