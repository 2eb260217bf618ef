/*
 * Hands Dagger an HlRemoteConfigRepository that AppModule.provideRemoteConfigRepository builds on
 * a RemoteConfig. Each get fetches the RemoteConfig from its provider and passes it, with the
 * module, to the static provideRemoteConfigRepository.
 */
package com.calbelor.app.di;

import com.calbelor.core.remoteconfig.HlRemoteConfigRepository;
import com.ixdelia.core.remoteconfig.RemoteConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideRemoteConfigRepositoryFactory implements Factory<HlRemoteConfigRepository> {
  public final AppModule module;

  public final Provider<RemoteConfig> remoteConfigProvider;

  public AppModule_ProvideRemoteConfigRepositoryFactory(AppModule module, Provider<RemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public HlRemoteConfigRepository get() {
    // The RemoteConfig is resolved eagerly, before the module runs. This differs from the
    // feature-flag storages, which reach their repository wrapped in Lazy.
    return provideRemoteConfigRepository(module, remoteConfigProvider.get());
  }

  public static AppModule_ProvideRemoteConfigRepositoryFactory create(AppModule module, Provider<RemoteConfig> remoteConfigProvider) {
    return new AppModule_ProvideRemoteConfigRepositoryFactory(module, remoteConfigProvider);
  }

  public static HlRemoteConfigRepository provideRemoteConfigRepository(AppModule instance, RemoteConfig remoteConfig) {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRemoteConfigRepository(remoteConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
