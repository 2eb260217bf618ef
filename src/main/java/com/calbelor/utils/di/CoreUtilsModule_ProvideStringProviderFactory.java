/*
 * Supplies the StringProvider binding. get fetches Resources from its provider and passes them,
 * with the module, to the static method, which calls provideStringProvider on the module.
 */
package com.calbelor.utils.di;

import android.content.res.Resources;
import com.ixdelia.utils.resources.StringProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CoreUtilsModule_ProvideStringProviderFactory implements Factory<StringProvider> {
  public final CoreUtilsModule module;

  public final Provider<Resources> resourcesProvider;

  public CoreUtilsModule_ProvideStringProviderFactory(CoreUtilsModule module, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public StringProvider get() {
    // Each call goes through the module again, so each call builds a new ResourcesStringProvider.
    return provideStringProvider(module, resourcesProvider.get());
  }

  public static CoreUtilsModule_ProvideStringProviderFactory create(CoreUtilsModule module, Provider<Resources> resourcesProvider) {
    return new CoreUtilsModule_ProvideStringProviderFactory(module, resourcesProvider);
  }

  public static StringProvider provideStringProvider(CoreUtilsModule instance, Resources resources) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideStringProvider(resources), "Cannot return null from a non-@Nullable @Provides method");
  }
}
