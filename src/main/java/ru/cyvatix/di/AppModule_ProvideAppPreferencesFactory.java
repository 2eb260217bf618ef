/*
 * Supplies AppPreferences by passing an Application and an AppBuildInfo to the
 * provideAppPreferences method of a held AppModule instance. The module is fixed when the factory
 * is built, while the two inputs are fetched from their providers on every get.
 */
package ru.cyvatix.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.preferences.AppPreferences;
import ru.cyvatix.utils.AppBuildInfo;

public final class AppModule_ProvideAppPreferencesFactory implements Factory<AppPreferences> {
  public final AppModule module;

  public final Provider<Application> appProvider;

  public final Provider<AppBuildInfo> buildInfoProvider;

  public AppModule_ProvideAppPreferencesFactory(AppModule module,
      Provider<Application> appProvider, Provider<AppBuildInfo> buildInfoProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.buildInfoProvider = buildInfoProvider;
  }

  /**
   * appProvider is resolved before buildInfoProvider, following Java's left-to-right argument
   * order, and a new result is requested on each call.
   */
  @Override
  public AppPreferences get() {
    return provideAppPreferences(module, appProvider.get(), buildInfoProvider.get());
  }

  public static AppModule_ProvideAppPreferencesFactory create(AppModule module,
      Provider<Application> appProvider, Provider<AppBuildInfo> buildInfoProvider) {
    return new AppModule_ProvideAppPreferencesFactory(module, appProvider, buildInfoProvider);
  }

  /**
   * Rejects a null result from the module with NullPointerException.
   */
  public static AppPreferences provideAppPreferences(AppModule instance, Application app,
      AppBuildInfo buildInfo) {
    return Preconditions.checkNotNull(instance.provideAppPreferences(app, buildInfo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
