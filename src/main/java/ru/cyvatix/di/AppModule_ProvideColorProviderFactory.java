/*
 * Supplies a ColorProvider by passing the Resources from its provider to the held AppModule's
 * provideColorProvider method.
 */
package ru.cyvatix.di;

import android.content.res.Resources;

import com.ixdelia.utils.resources.ColorProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideColorProviderFactory implements Factory<ColorProvider> {
  public final AppModule module;

  public final Provider<Resources> resourcesProvider;

  public AppModule_ProvideColorProviderFactory(AppModule module,
      Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Resources are fetched from the provider on each call and the module is asked for a new result;
   * no instance is kept.
   */
  @Override
  public ColorProvider get() {
    return provideColorProvider(module, resourcesProvider.get());
  }

  public static AppModule_ProvideColorProviderFactory create(AppModule module,
      Provider<Resources> resourcesProvider) {
    return new AppModule_ProvideColorProviderFactory(module, resourcesProvider);
  }

  /**
   * Static form used by get; a null ColorProvider from the module triggers NullPointerException
   * with the message shown.
   */
  public static ColorProvider provideColorProvider(AppModule instance, Resources resources) {
    return Preconditions.checkNotNull(instance.provideColorProvider(resources), "Cannot return null from a non-@Nullable @Provides method");
  }
}
