/*
 * Supplies LineNetwork from AuthFeatureModule.provideLineNetwork, feeding it the BuildInfo its
 * provider returns. Apart from delegation there is only the null check, which turns a null module
 * result into a NullPointerException with the message below.
 */
package com.calbelor.feature.auth.di;

import com.ixdelia.core.socialauth.line.LineNetwork;
import com.ixdelia.utils.BuildInfo;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuthFeatureModule_ProvideLineNetworkFactory implements Factory<LineNetwork> {
  public final AuthFeatureModule module;

  public final Provider<BuildInfo> buildInfoProvider;

  public AuthFeatureModule_ProvideLineNetworkFactory(AuthFeatureModule module, Provider<BuildInfo> buildInfoProvider) {
    this.module = module;
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public LineNetwork get() {
    // Every get() asks the provider and the module again, so nothing is cached here.
    return provideLineNetwork(module, buildInfoProvider.get());
  }

  public static AuthFeatureModule_ProvideLineNetworkFactory create(AuthFeatureModule module, Provider<BuildInfo> buildInfoProvider) {
    return new AuthFeatureModule_ProvideLineNetworkFactory(module, buildInfoProvider);
  }

  /**
   * Usable without a factory instance when the arguments are already at hand.
   */
  public static LineNetwork provideLineNetwork(AuthFeatureModule instance, BuildInfo buildInfo) {
    return Preconditions.checkNotNull(instance.provideLineNetwork(buildInfo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
