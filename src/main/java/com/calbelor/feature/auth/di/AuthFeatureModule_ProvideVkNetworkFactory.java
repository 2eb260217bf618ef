/*
 * Supplies VkNetwork by passing the Application and BuildInfo from their providers to
 * AuthFeatureModule.provideVkNetwork. A null result becomes a NullPointerException carrying the
 * message below.
 */
package com.calbelor.feature.auth.di;

import android.app.Application;
import com.ixdelia.core.socialauth.vk.VkNetwork;
import com.ixdelia.utils.BuildInfo;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuthFeatureModule_ProvideVkNetworkFactory implements Factory<VkNetwork> {
  public final AuthFeatureModule module;

  public final Provider<Application> appProvider;

  public final Provider<BuildInfo> buildInfoProvider;

  public AuthFeatureModule_ProvideVkNetworkFactory(AuthFeatureModule module, Provider<Application> appProvider, Provider<BuildInfo> buildInfoProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public VkNetwork get() {
    // Each get() reads both providers and calls the module again; this factory keeps no instance.
    return provideVkNetwork(module, appProvider.get(), buildInfoProvider.get());
  }

  public static AuthFeatureModule_ProvideVkNetworkFactory create(AuthFeatureModule module, Provider<Application> appProvider, Provider<BuildInfo> buildInfoProvider) {
    return new AuthFeatureModule_ProvideVkNetworkFactory(module, appProvider, buildInfoProvider);
  }

  /**
   * Lets the module method be called directly with explicit arguments, with the same null check as
   * get().
   */
  public static VkNetwork provideVkNetwork(AuthFeatureModule instance, Application app, BuildInfo buildInfo) {
    return Preconditions.checkNotNull(instance.provideVkNetwork(app, buildInfo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
