/*
 * Hands Dagger the FeatureFlagsRepository from AppModule.provideFeatureFlagsRepository, which
 * receives the overridden-value and default-value storages as Lazy handles rather than ready
 * objects. Each get wraps both storage providers with DoubleCheck.lazy and passes them, with the
 * module, to the static provideFeatureFlagsRepository. This factory itself never calls either
 * storage provider.
 */
package com.calbelor.app.di;

import com.ixdelia.core.featureflags.FeatureFlagsDefaultValueStorage;
import com.ixdelia.core.featureflags.FeatureFlagsOverriddenValueStorage;
import com.ixdelia.core.featureflags.FeatureFlagsRepository;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideFeatureFlagsRepositoryFactory implements Factory<FeatureFlagsRepository> {
  public final AppModule module;

  public final Provider<FeatureFlagsOverriddenValueStorage> overriddenStorageProvider;

  public final Provider<FeatureFlagsDefaultValueStorage> defaultStorageProvider;

  public AppModule_ProvideFeatureFlagsRepositoryFactory(AppModule module, Provider<FeatureFlagsOverriddenValueStorage> overriddenStorageProvider, Provider<FeatureFlagsDefaultValueStorage> defaultStorageProvider) {
    this.module = module;
    this.overriddenStorageProvider = overriddenStorageProvider;
    this.defaultStorageProvider = defaultStorageProvider;
  }

  @Override
  public FeatureFlagsRepository get() {
    // DoubleCheck.lazy calls its provider on the first Lazy.get and returns that same value
    // afterwards, under a lock. New wrappers are made on each get, so two repositories from this
    // factory do not share a cached storage.
    return provideFeatureFlagsRepository(module, DoubleCheck.lazy(overriddenStorageProvider), DoubleCheck.lazy(defaultStorageProvider));
  }

  public static AppModule_ProvideFeatureFlagsRepositoryFactory create(AppModule module, Provider<FeatureFlagsOverriddenValueStorage> overriddenStorageProvider, Provider<FeatureFlagsDefaultValueStorage> defaultStorageProvider) {
    return new AppModule_ProvideFeatureFlagsRepositoryFactory(module, overriddenStorageProvider, defaultStorageProvider);
  }

  public static FeatureFlagsRepository provideFeatureFlagsRepository(AppModule instance, Lazy<FeatureFlagsOverriddenValueStorage> overriddenStorage, Lazy<FeatureFlagsDefaultValueStorage> defaultStorage) {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFeatureFlagsRepository(overriddenStorage, defaultStorage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
