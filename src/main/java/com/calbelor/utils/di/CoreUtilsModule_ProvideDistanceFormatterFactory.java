/*
 * Supplies the DistanceFormatter binding. get takes Resources from its provider and passes them,
 * with the module, to the static method, which calls provideDistanceFormatter and checks the
 * result.
 */
package com.calbelor.utils.di;

import android.content.res.Resources;
import com.calbelor.utils.DistanceFormatter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CoreUtilsModule_ProvideDistanceFormatterFactory implements Factory<DistanceFormatter> {
  public final CoreUtilsModule module;

  public final Provider<Resources> resourcesProvider;

  public CoreUtilsModule_ProvideDistanceFormatterFactory(CoreUtilsModule module, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public DistanceFormatter get() {
    // Nothing is kept between calls, so every call yields a new DistanceFormatter built through
    // the module.
    return provideDistanceFormatter(module, resourcesProvider.get());
  }

  public static CoreUtilsModule_ProvideDistanceFormatterFactory create(CoreUtilsModule module, Provider<Resources> resourcesProvider) {
    return new CoreUtilsModule_ProvideDistanceFormatterFactory(module, resourcesProvider);
  }

  public static DistanceFormatter provideDistanceFormatter(CoreUtilsModule instance, Resources resources) {
    // A null from the module ends in a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideDistanceFormatter(resources), "Cannot return null from a non-@Nullable @Provides method");
  }
}
