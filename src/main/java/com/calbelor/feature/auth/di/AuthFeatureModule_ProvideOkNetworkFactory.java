/*
 * Supplies OkNetwork from AuthFeatureModule.provideOkNetwork with the BuildInfo its provider
 * yields. A null from the module ends in a NullPointerException carrying the message below, not in
 * a null injection.
 */
package com.calbelor.feature.auth.di;

import com.ixdelia.core.socialauth.ok.OkNetwork;
import com.ixdelia.utils.BuildInfo;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuthFeatureModule_ProvideOkNetworkFactory implements Factory<OkNetwork> {
  public final AuthFeatureModule module;

  public final Provider<BuildInfo> buildInfoProvider;

  public AuthFeatureModule_ProvideOkNetworkFactory(AuthFeatureModule module, Provider<BuildInfo> buildInfoProvider) {
    this.module = module;
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public OkNetwork get() {
    // Calls the provider and the module each time and keeps no result between calls.
    return provideOkNetwork(module, buildInfoProvider.get());
  }

  public static AuthFeatureModule_ProvideOkNetworkFactory create(AuthFeatureModule module, Provider<BuildInfo> buildInfoProvider) {
    return new AuthFeatureModule_ProvideOkNetworkFactory(module, buildInfoProvider);
  }

  /**
   * Static, so the module method can run with explicit arguments and no factory.
   */
  public static OkNetwork provideOkNetwork(AuthFeatureModule instance, BuildInfo buildInfo) {
    return Preconditions.checkNotNull(instance.provideOkNetwork(buildInfo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
