/*
 * Hands Dagger a ValueProvider that AppModule.provideValueProvider builds from Resources. Each get
 * resolves Resources through its provider and passes them, with the module, to the static
 * provideValueProvider.
 */
package com.calbelor.app.di;

import android.content.res.Resources;
import com.ixdelia.utils.resources.ValueProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideValueProviderFactory implements Factory<ValueProvider> {
  public final AppModule module;

  public final Provider<Resources> resourcesProvider;

  public AppModule_ProvideValueProviderFactory(AppModule module, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ValueProvider get() {
    // Each get fetches Resources and calls the module again, and nothing is cached.
    return provideValueProvider(module, resourcesProvider.get());
  }

  public static AppModule_ProvideValueProviderFactory create(AppModule module, Provider<Resources> resourcesProvider) {
    return new AppModule_ProvideValueProviderFactory(module, resourcesProvider);
  }

  public static ValueProvider provideValueProvider(AppModule instance, Resources resources) {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideValueProvider(resources), "Cannot return null from a non-@Nullable @Provides method");
  }
}
