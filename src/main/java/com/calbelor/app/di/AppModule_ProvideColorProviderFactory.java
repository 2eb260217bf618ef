/*
 * Hands Dagger a ColorProvider that AppModule.provideColorProvider builds from Resources. Each get
 * resolves Resources through its provider and passes them, with the module, to the static
 * provideColorProvider.
 */
package com.calbelor.app.di;

import android.content.res.Resources;
import com.ixdelia.utils.resources.ColorProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideColorProviderFactory implements Factory<ColorProvider> {
  public final AppModule module;

  public final Provider<Resources> resourcesProvider;

  public AppModule_ProvideColorProviderFactory(AppModule module, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ColorProvider get() {
    // Resources are fetched before the module is called, so a failure in the Resources binding
    // shows up here first.
    return provideColorProvider(module, resourcesProvider.get());
  }

  public static AppModule_ProvideColorProviderFactory create(AppModule module, Provider<Resources> resourcesProvider) {
    return new AppModule_ProvideColorProviderFactory(module, resourcesProvider);
  }

  public static ColorProvider provideColorProvider(AppModule instance, Resources resources) {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideColorProvider(resources), "Cannot return null from a non-@Nullable @Provides method");
  }
}
