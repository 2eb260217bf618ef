/*
 * Supplies MailRuNetwork by handing the BuildInfo from its provider to
 * AuthFeatureModule.provideMailRuNetwork and refusing a null result: Preconditions.checkNotNull
 * throws a NullPointerException with the message below.
 */
package com.calbelor.feature.auth.di;

import com.ixdelia.core.socialauth.mailru.MailRuNetwork;
import com.ixdelia.utils.BuildInfo;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuthFeatureModule_ProvideMailRuNetworkFactory implements Factory<MailRuNetwork> {
  public final AuthFeatureModule module;

  public final Provider<BuildInfo> buildInfoProvider;

  public AuthFeatureModule_ProvideMailRuNetworkFactory(AuthFeatureModule module, Provider<BuildInfo> buildInfoProvider) {
    this.module = module;
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public MailRuNetwork get() {
    // Each get() looks up BuildInfo again and calls the module again; no result is kept.
    return provideMailRuNetwork(module, buildInfoProvider.get());
  }

  /**
   * Holds only the module and the provider; resolution waits until get().
   */
  public static AuthFeatureModule_ProvideMailRuNetworkFactory create(AuthFeatureModule module, Provider<BuildInfo> buildInfoProvider) {
    return new AuthFeatureModule_ProvideMailRuNetworkFactory(module, buildInfoProvider);
  }

  public static MailRuNetwork provideMailRuNetwork(AuthFeatureModule instance, BuildInfo buildInfo) {
    return Preconditions.checkNotNull(instance.provideMailRuNetwork(buildInfo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
