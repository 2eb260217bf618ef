/*
 * Hands Dagger a StringProvider that AppModule.provideStringProvider builds from Resources. Each
 * get resolves Resources through its provider and passes them, with the module, to the static
 * provideStringProvider.
 */
package com.calbelor.app.di;

import android.content.res.Resources;
import com.ixdelia.utils.resources.StringProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideStringProviderFactory implements Factory<StringProvider> {
  public final AppModule module;

  /**
   * This is the same Resources type the color and value provider factories use, so one Resources
   * binding can feed all three.
   */
  public final Provider<Resources> resourcesProvider;

  public AppModule_ProvideStringProviderFactory(AppModule module, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public StringProvider get() {
    return provideStringProvider(module, resourcesProvider.get());
  }

  public static AppModule_ProvideStringProviderFactory create(AppModule module, Provider<Resources> resourcesProvider) {
    return new AppModule_ProvideStringProviderFactory(module, resourcesProvider);
  }

  public static StringProvider provideStringProvider(AppModule instance, Resources resources) {
    // A null from the module throws here.
    return Preconditions.checkNotNull(instance.provideStringProvider(resources), "Cannot return null from a non-@Nullable @Provides method");
  }
}
