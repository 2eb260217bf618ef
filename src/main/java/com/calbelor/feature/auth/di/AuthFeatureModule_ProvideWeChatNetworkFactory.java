/*
 * Supplies WeChatNetwork by giving the BuildInfo from its provider to
 * AuthFeatureModule.provideWeChatNetwork. A null result makes Preconditions.checkNotNull throw a
 * NullPointerException with the message below.
 */
package com.calbelor.feature.auth.di;

import com.ixdelia.core.socialauth.wechat.WeChatNetwork;
import com.ixdelia.utils.BuildInfo;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuthFeatureModule_ProvideWeChatNetworkFactory implements Factory<WeChatNetwork> {
  public final AuthFeatureModule module;

  public final Provider<BuildInfo> buildInfoProvider;

  public AuthFeatureModule_ProvideWeChatNetworkFactory(AuthFeatureModule module, Provider<BuildInfo> buildInfoProvider) {
    this.module = module;
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public WeChatNetwork get() {
    // BuildInfo is looked up and the module is called on every get(), with no caching here.
    return provideWeChatNetwork(module, buildInfoProvider.get());
  }

  public static AuthFeatureModule_ProvideWeChatNetworkFactory create(AuthFeatureModule module, Provider<BuildInfo> buildInfoProvider) {
    return new AuthFeatureModule_ProvideWeChatNetworkFactory(module, buildInfoProvider);
  }

  /**
   * The same null check applies whether this is reached through get() or called directly.
   */
  public static WeChatNetwork provideWeChatNetwork(AuthFeatureModule instance, BuildInfo buildInfo) {
    return Preconditions.checkNotNull(instance.provideWeChatNetwork(buildInfo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
