/*
 * Builds LocaleRepository instances from four providers held in fields: an Application,
 * AppPreferences, a DefaultRegionProvider and a RegionProvider. The constructor and create() only
 * store the providers and resolve none of them. get() resolves all four and passes the results to
 * the static newInstance, which can also be called directly when the caller already holds the
 * dependencies.
 */
package ru.cyvatix.repositories.locale;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.core.locale.RegionProvider;
import ru.cyvatix.preferences.AppPreferences;
import ru.cyvatix.repositories.locale.provider.DefaultRegionProvider;

public final class LocaleRepository_Factory implements Factory<LocaleRepository> {
  public final Provider<Application> applicationProvider;

  public final Provider<AppPreferences> appPreferencesProvider;

  public final Provider<DefaultRegionProvider> defaultRegionProvider;

  public final Provider<RegionProvider> regionProvider;

  public LocaleRepository_Factory(Provider<Application> applicationProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<DefaultRegionProvider> defaultRegionProvider,
      Provider<RegionProvider> regionProvider) {
    this.applicationProvider = applicationProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.defaultRegionProvider = defaultRegionProvider;
    this.regionProvider = regionProvider;
  }

  @Override
  public LocaleRepository get() {
    // Each call resolves the providers in constructor-argument order and builds a new
    // LocaleRepository, because this factory caches nothing. Whether the dependencies are shared
    // between repositories depends only on what each provider returns.
    return newInstance(applicationProvider.get(), appPreferencesProvider.get(), defaultRegionProvider.get(), regionProvider.get());
  }

  public static LocaleRepository_Factory create(Provider<Application> applicationProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<DefaultRegionProvider> defaultRegionProvider,
      Provider<RegionProvider> regionProvider) {
    return new LocaleRepository_Factory(applicationProvider, appPreferencesProvider, defaultRegionProvider, regionProvider);
  }

  public static LocaleRepository newInstance(Application application, AppPreferences appPreferences,
      DefaultRegionProvider defaultRegionProvider, RegionProvider regionProvider) {
    return new LocaleRepository(application, appPreferences, defaultRegionProvider, regionProvider);
  }
}
