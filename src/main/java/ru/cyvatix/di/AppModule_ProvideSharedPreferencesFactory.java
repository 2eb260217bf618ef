/*
 * Supplies SharedPreferences by handing an Application, an AppBuildInfo and an AppPreferences to
 * the held AppModule's provideSharedPreferences method. Because AppPreferences is one of the
 * inputs, each get on this factory also pulls an AppPreferences from its provider before the
 * module runs.
 */
package ru.cyvatix.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.preferences.AppPreferences;
import ru.cyvatix.utils.AppBuildInfo;

public final class AppModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  public final AppModule module;

  public final Provider<Application> appProvider;

  public final Provider<AppBuildInfo> buildInfoProvider;

  /**
   * Input resolved last in get, after the Application and the build info.
   */
  public final Provider<AppPreferences> appPreferencesProvider;

  public AppModule_ProvideSharedPreferencesFactory(AppModule module,
      Provider<Application> appProvider, Provider<AppBuildInfo> buildInfoProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  /**
   * All three providers are resolved on every call, left to right, before the module runs; nothing
   * is cached.
   */
  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module, appProvider.get(), buildInfoProvider.get(), appPreferencesProvider.get());
  }

  public static AppModule_ProvideSharedPreferencesFactory create(AppModule module,
      Provider<Application> appProvider, Provider<AppBuildInfo> buildInfoProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new AppModule_ProvideSharedPreferencesFactory(module, appProvider, buildInfoProvider, appPreferencesProvider);
  }

  /**
   * A null result from the module fails with NullPointerException.
   */
  public static SharedPreferences provideSharedPreferences(AppModule instance, Application app,
      AppBuildInfo buildInfo, AppPreferences appPreferences) {
    return Preconditions.checkNotNull(instance.provideSharedPreferences(app, buildInfo, appPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
