/*
 * Supplies a PlaneImageCacher by passing an Application and an ApiPathProvider to the held
 * AppModule's provideSearchingImageCacher method. The method name and the returned type differ, so
 * the module code is found by searching for provideSearchingImageCacher, not PlaneImageCacher.
 */
package ru.cyvatix.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.api.ApiPathProvider;
import ru.cyvatix.repositories.plane.PlaneImageCacher;

public final class AppModule_ProvideSearchingImageCacherFactory implements Factory<PlaneImageCacher> {
  public final AppModule module;

  public final Provider<Application> appProvider;

  /**
   * Source of API paths, handed to the module together with the Application.
   */
  public final Provider<ApiPathProvider> apiPathProvider;

  public AppModule_ProvideSearchingImageCacherFactory(AppModule module,
      Provider<Application> appProvider, Provider<ApiPathProvider> apiPathProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.apiPathProvider = apiPathProvider;
  }

  /**
   * Resolves the Application first, then the ApiPathProvider, and asks the module for a new cacher
   * on each call.
   */
  @Override
  public PlaneImageCacher get() {
    return provideSearchingImageCacher(module, appProvider.get(), apiPathProvider.get());
  }

  public static AppModule_ProvideSearchingImageCacherFactory create(AppModule module,
      Provider<Application> appProvider, Provider<ApiPathProvider> apiPathProvider) {
    return new AppModule_ProvideSearchingImageCacherFactory(module, appProvider, apiPathProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static PlaneImageCacher provideSearchingImageCacher(AppModule instance,
      Application app, ApiPathProvider apiPathProvider) {
    return Preconditions.checkNotNull(instance.provideSearchingImageCacher(app, apiPathProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
