/*
 * Supplies an AbTestLocalConfig by passing an Application and an AppBuildInfo, each taken from its
 * provider, to RemoteConfigModule.provideAbTestLocalConfig. get() resolves both providers and
 * calls the module on every call, and the factory itself keeps no instance.
 */
package ru.cyvatix.remoteConfig;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.abtests.AbTestLocalConfig;
import ru.cyvatix.utils.AppBuildInfo;

public final class RemoteConfigModule_ProvideAbTestLocalConfigFactory implements Factory<AbTestLocalConfig> {
  public final RemoteConfigModule module;

  public final Provider<Application> appProvider;

  public final Provider<AppBuildInfo> buildInfoProvider;

  public RemoteConfigModule_ProvideAbTestLocalConfigFactory(RemoteConfigModule module,
      Provider<Application> appProvider, Provider<AppBuildInfo> buildInfoProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public AbTestLocalConfig get() {
    // The Application is resolved before the build info, and both are resolved right before the
    // module call.
    return provideAbTestLocalConfig(module, appProvider.get(), buildInfoProvider.get());
  }

  public static RemoteConfigModule_ProvideAbTestLocalConfigFactory create(RemoteConfigModule module,
      Provider<Application> appProvider, Provider<AppBuildInfo> buildInfoProvider) {
    return new RemoteConfigModule_ProvideAbTestLocalConfigFactory(module, appProvider, buildInfoProvider);
  }

  public static AbTestLocalConfig provideAbTestLocalConfig(RemoteConfigModule instance,
      Application app, AppBuildInfo buildInfo) {
    // If the module returns null, Preconditions.checkNotNull throws a NullPointerException with
    // this message, so callers never receive null.
    return Preconditions.checkNotNull(instance.provideAbTestLocalConfig(app, buildInfo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
