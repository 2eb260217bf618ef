/*
 * Supplies RegionProvider from the Application. get() fetches the Application on each call and
 * passes it, with the module, to the static provideRegionProvider, which calls the module's method
 * and refuses a null result.
 */
package ru.cyvatix.di;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.cyvatix.core.locale.RegionProvider;

public final class AppModule_ProvideRegionProviderFactory implements Factory<RegionProvider> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideRegionProviderFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RegionProvider get() {
    // Nothing is cached here, so each get() runs the module method again and may return a new
    // RegionProvider.
    return provideRegionProvider(module, applicationProvider.get());
  }

  public static AppModule_ProvideRegionProviderFactory create(AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvideRegionProviderFactory(module, applicationProvider);
  }

  public static RegionProvider provideRegionProvider(AppModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideRegionProvider(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
