/*
 * Supplies TwitterNetwork by passing the Application and BuildInfo its providers return to
 * AuthFeatureModule.provideTwitterNetwork. Preconditions.checkNotNull refuses a null result by
 * throwing a NullPointerException with the message below.
 */
package com.calbelor.feature.auth.di;

import android.app.Application;
import com.ixdelia.core.socialauth.twitter.TwitterNetwork;
import com.ixdelia.utils.BuildInfo;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuthFeatureModule_ProvideTwitterNetworkFactory implements Factory<TwitterNetwork> {
  public final AuthFeatureModule module;

  public final Provider<Application> appProvider;

  public final Provider<BuildInfo> buildInfoProvider;

  public AuthFeatureModule_ProvideTwitterNetworkFactory(AuthFeatureModule module, Provider<Application> appProvider, Provider<BuildInfo> buildInfoProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public TwitterNetwork get() {
    // Both providers are read on each call, application first to match the module method's
    // parameter order, and the result is not cached.
    return provideTwitterNetwork(module, appProvider.get(), buildInfoProvider.get());
  }

  /**
   * Stores the module and both providers; no dependency is resolved until get().
   */
  public static AuthFeatureModule_ProvideTwitterNetworkFactory create(AuthFeatureModule module, Provider<Application> appProvider, Provider<BuildInfo> buildInfoProvider) {
    return new AuthFeatureModule_ProvideTwitterNetworkFactory(module, appProvider, buildInfoProvider);
  }

  public static TwitterNetwork provideTwitterNetwork(AuthFeatureModule instance, Application app, BuildInfo buildInfo) {
    return Preconditions.checkNotNull(instance.provideTwitterNetwork(app, buildInfo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
