/*
 * Assembles FeatureFlagsRepository from two storages. get() pulls an overridden-value storage and
 * then a default-value storage from their providers and passes both, with the module, to the
 * static provideFeatureFlagsRepository. That method forwards them in the same order to the
 * module's method and rejects a null result. When the providers are this package's storage
 * factories, one get() here also runs both of their module methods.
 */
package ru.cyvatix.di;

import com.ixdelia.core.featureflags.FeatureFlagsDefaultValueStorage;
import com.ixdelia.core.featureflags.FeatureFlagsOverriddenValueStorage;
import com.ixdelia.core.featureflags.FeatureFlagsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideFeatureFlagsRepositoryFactory implements Factory<FeatureFlagsRepository> {
  private final AppModule module;

  /**
   * The overridden storage comes first in the constructor, in create and in the module call.
   * Swapping the two providers would not compile, because their generic types differ.
   */
  private final Provider<FeatureFlagsOverriddenValueStorage> provideFeatureFlagsOverriddenValueStorageProvider;
  private final Provider<FeatureFlagsDefaultValueStorage> provideFeatureFlagsDefaultValueStorageProvider;

  public AppModule_ProvideFeatureFlagsRepositoryFactory(AppModule module, Provider<FeatureFlagsOverriddenValueStorage> provideFeatureFlagsOverriddenValueStorageProvider, Provider<FeatureFlagsDefaultValueStorage> provideFeatureFlagsDefaultValueStorageProvider) {
    this.module = module;
    this.provideFeatureFlagsOverriddenValueStorageProvider = provideFeatureFlagsOverriddenValueStorageProvider;
    this.provideFeatureFlagsDefaultValueStorageProvider = provideFeatureFlagsDefaultValueStorageProvider;
  }

  @Override
  public FeatureFlagsRepository get() {
    // Arguments are evaluated left to right, so the overridden storage is fetched before the
    // default one. If the first provider throws, the second is never asked.
    return provideFeatureFlagsRepository(module, provideFeatureFlagsOverriddenValueStorageProvider.get(), provideFeatureFlagsDefaultValueStorageProvider.get());
  }

  public static AppModule_ProvideFeatureFlagsRepositoryFactory create(AppModule module, Provider<FeatureFlagsOverriddenValueStorage> provideFeatureFlagsOverriddenValueStorageProvider, Provider<FeatureFlagsDefaultValueStorage> provideFeatureFlagsDefaultValueStorageProvider) {
    return new AppModule_ProvideFeatureFlagsRepositoryFactory(module, provideFeatureFlagsOverriddenValueStorageProvider, provideFeatureFlagsDefaultValueStorageProvider);
  }

  public static FeatureFlagsRepository provideFeatureFlagsRepository(AppModule instance, FeatureFlagsOverriddenValueStorage provideFeatureFlagsOverriddenValueStorage, FeatureFlagsDefaultValueStorage provideFeatureFlagsDefaultValueStorage) {
    return Preconditions.checkNotNull(instance.provideFeatureFlagsRepository(provideFeatureFlagsOverriddenValueStorage, provideFeatureFlagsDefaultValueStorage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
