/*
 * Supplies the remote-config repository to the dependency graph. Each get() takes a RemoteConfig
 * from its provider and hands it to the module's provideRemoteConfigRepository method. A null
 * result is refused rather than passed on.
 */
package ru.cyvatix.remoteConfig;

import com.ixdelia.core.remoteconfig.RemoteConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository;

public final class RemoteConfigModule_ProvideRemoteConfigRepositoryFactory implements Factory<AsRemoteConfigRepository> {
  private final RemoteConfigModule module;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public RemoteConfigModule_ProvideRemoteConfigRepositoryFactory(RemoteConfigModule module, Provider<RemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public AsRemoteConfigRepository get() {
    return provideRemoteConfigRepository(module, remoteConfigProvider.get());
  }

  /**
   * This static creator does the same as the constructor.
   */
  public static RemoteConfigModule_ProvideRemoteConfigRepositoryFactory create(RemoteConfigModule module, Provider<RemoteConfig> remoteConfigProvider) {
    return new RemoteConfigModule_ProvideRemoteConfigRepositoryFactory(module, remoteConfigProvider);
  }

  public static AsRemoteConfigRepository provideRemoteConfigRepository(RemoteConfigModule instance, RemoteConfig remoteConfig) {
    // If the module returns null, this throws a NullPointerException with this message instead of
    // injecting null.
    return Preconditions.checkNotNull(instance.provideRemoteConfigRepository(remoteConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
