/*
 * Hands Dagger the FeatureFlagsDefaultValueStorage that AppModule builds from the Application.
 * Each get fetches the Application and calls the static provideFeatureFlagsDefaultValueStorage.
 * The repository factory in this package asks for a provider of this same type and reaches it only
 * through a Lazy.
 */
package com.calbelor.app.di;

import android.app.Application;
import com.ixdelia.core.featureflags.FeatureFlagsDefaultValueStorage;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideFeatureFlagsDefaultValueStorageFactory implements Factory<FeatureFlagsDefaultValueStorage> {
  public final AppModule module;

  public final Provider<Application> applicationProvider;

  public AppModule_ProvideFeatureFlagsDefaultValueStorageFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FeatureFlagsDefaultValueStorage get() {
    // Nothing is cached here, so each get calls the module again.
    return provideFeatureFlagsDefaultValueStorage(module, applicationProvider.get());
  }

  public static AppModule_ProvideFeatureFlagsDefaultValueStorageFactory create(AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvideFeatureFlagsDefaultValueStorageFactory(module, applicationProvider);
  }

  public static FeatureFlagsDefaultValueStorage provideFeatureFlagsDefaultValueStorage(AppModule instance, Application application) {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFeatureFlagsDefaultValueStorage(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
