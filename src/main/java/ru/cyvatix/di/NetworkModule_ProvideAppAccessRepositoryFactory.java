/*
 * Supplies an AppAccessRepository by calling the module's no-argument provideAppAccessRepository
 * on each get(). Nothing is cached, so every call reaches the module method again.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.cyvatix.api.AppAccessRepository;

public final class NetworkModule_ProvideAppAccessRepositoryFactory implements Factory<AppAccessRepository> {
  public final NetworkModule module;

  public NetworkModule_ProvideAppAccessRepositoryFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public AppAccessRepository get() {
    return provideAppAccessRepository(module);
  }

  public static NetworkModule_ProvideAppAccessRepositoryFactory create(NetworkModule module) {
    return new NetworkModule_ProvideAppAccessRepositoryFactory(module);
  }

  public static AppAccessRepository provideAppAccessRepository(NetworkModule instance) {
    // If the module method returns null, this throws NullPointerException with the given message,
    // so consumers of this factory never receive a null repository.
    return Preconditions.checkNotNull(instance.provideAppAccessRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
