/*
 * Supplies the ValueProvider binding. get fetches Resources from its provider and passes them,
 * with the module, to the static method, which calls provideValueProvider on the module.
 */
package com.calbelor.utils.di;

import android.content.res.Resources;
import com.ixdelia.utils.resources.ValueProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CoreUtilsModule_ProvideValueProviderFactory implements Factory<ValueProvider> {
  public final CoreUtilsModule module;

  public final Provider<Resources> resourcesProvider;

  public CoreUtilsModule_ProvideValueProviderFactory(CoreUtilsModule module, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ValueProvider get() {
    // Each call goes through the module again, so each call builds a new ResourcesValueProvider.
    return provideValueProvider(module, resourcesProvider.get());
  }

  public static CoreUtilsModule_ProvideValueProviderFactory create(CoreUtilsModule module, Provider<Resources> resourcesProvider) {
    return new CoreUtilsModule_ProvideValueProviderFactory(module, resourcesProvider);
  }

  public static ValueProvider provideValueProvider(CoreUtilsModule instance, Resources resources) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideValueProvider(resources), "Cannot return null from a non-@Nullable @Provides method");
  }
}
