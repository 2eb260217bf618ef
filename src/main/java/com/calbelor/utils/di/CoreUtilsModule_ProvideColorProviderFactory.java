/*
 * Supplies the ColorProvider binding. get fetches Resources from its provider and passes them,
 * with the module, to the static method, which calls provideColorProvider on the module.
 */
package com.calbelor.utils.di;

import android.content.res.Resources;
import com.ixdelia.utils.resources.ColorProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CoreUtilsModule_ProvideColorProviderFactory implements Factory<ColorProvider> {
  public final CoreUtilsModule module;

  public final Provider<Resources> resourcesProvider;

  public CoreUtilsModule_ProvideColorProviderFactory(CoreUtilsModule module, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ColorProvider get() {
    // Each call goes through the module again, so each call builds a new ResourcesColorProvider.
    return provideColorProvider(module, resourcesProvider.get());
  }

  public static CoreUtilsModule_ProvideColorProviderFactory create(CoreUtilsModule module, Provider<Resources> resourcesProvider) {
    return new CoreUtilsModule_ProvideColorProviderFactory(module, resourcesProvider);
  }

  public static ColorProvider provideColorProvider(CoreUtilsModule instance, Resources resources) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideColorProvider(resources), "Cannot return null from a non-@Nullable @Provides method");
  }
}
