/*
 * Hands Dagger the FeatureFlagsOverriddenValueStorage that AppModule builds from the Application.
 * Each get fetches the Application from its provider and passes it, with the module, to the static
 * provideFeatureFlagsOverriddenValueStorage. The feature-flags repository factory in this package
 * wraps a provider of this type in a Lazy, which calls it at the first Lazy.get rather than when
 * the repository is built.
 */
package com.calbelor.app.di;

import android.app.Application;
import com.ixdelia.core.featureflags.FeatureFlagsOverriddenValueStorage;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideFeatureFlagsOverriddenValueStorageFactory implements Factory<FeatureFlagsOverriddenValueStorage> {
  public final AppModule module;

  public final Provider<Application> applicationProvider;

  public AppModule_ProvideFeatureFlagsOverriddenValueStorageFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FeatureFlagsOverriddenValueStorage get() {
    return provideFeatureFlagsOverriddenValueStorage(module, applicationProvider.get());
  }

  public static AppModule_ProvideFeatureFlagsOverriddenValueStorageFactory create(AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvideFeatureFlagsOverriddenValueStorageFactory(module, applicationProvider);
  }

  public static FeatureFlagsOverriddenValueStorage provideFeatureFlagsOverriddenValueStorage(AppModule instance, Application application) {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFeatureFlagsOverriddenValueStorage(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
