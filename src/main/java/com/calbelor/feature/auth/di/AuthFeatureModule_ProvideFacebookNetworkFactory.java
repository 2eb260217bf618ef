/*
 * Supplies FacebookNetwork by passing the Application and BuildInfo from their providers to
 * AuthFeatureModule.provideFacebookNetwork. Preconditions.checkNotNull rejects a null result by
 * throwing a NullPointerException with the message below, so null never reaches the injector.
 */
package com.calbelor.feature.auth.di;

import android.app.Application;
import com.ixdelia.core.socialauth.facebook.FacebookNetwork;
import com.ixdelia.utils.BuildInfo;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuthFeatureModule_ProvideFacebookNetworkFactory implements Factory<FacebookNetwork> {
  public final AuthFeatureModule module;

  public final Provider<Application> appProvider;

  public final Provider<BuildInfo> buildInfoProvider;

  public AuthFeatureModule_ProvideFacebookNetworkFactory(AuthFeatureModule module, Provider<Application> appProvider, Provider<BuildInfo> buildInfoProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public FacebookNetwork get() {
    // The providers are read on each call, application first, in the order of the module method's
    // parameters; nothing is cached here.
    return provideFacebookNetwork(module, appProvider.get(), buildInfoProvider.get());
  }

  public static AuthFeatureModule_ProvideFacebookNetworkFactory create(AuthFeatureModule module, Provider<Application> appProvider, Provider<BuildInfo> buildInfoProvider) {
    return new AuthFeatureModule_ProvideFacebookNetworkFactory(module, appProvider, buildInfoProvider);
  }

  /**
   * Static, so the module method can be called with explicit arguments and no factory instance.
   */
  public static FacebookNetwork provideFacebookNetwork(AuthFeatureModule instance, Application app, BuildInfo buildInfo) {
    return Preconditions.checkNotNull(instance.provideFacebookNetwork(app, buildInfo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
