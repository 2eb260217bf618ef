/*
 * Builds `HotelsPreferencesObserver` objects for the Dagger graph. The constructor keeps the two
 * providers, and `get()` pulls one `AppPreferences` and one `SearchParamsStorage` from them and
 * hands both to `newInstance`.
 */
package ru.cyvatix.hotels;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.preferences.AppPreferences;
import ru.cyvatix.repositories.searching.SearchParamsStorage;

public final class HotelsPreferencesObserver_Factory implements Factory<HotelsPreferencesObserver> {
  public final Provider<AppPreferences> appPreferencesProvider;

  public final Provider<SearchParamsStorage> searchParamsStorageProvider;

  public HotelsPreferencesObserver_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<SearchParamsStorage> searchParamsStorageProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.searchParamsStorageProvider = searchParamsStorageProvider;
  }

  @Override
  public HotelsPreferencesObserver get() {
    // A new observer is built on every call, with dependencies taken fresh from the providers; any
    // scoping or reuse depends on what the providers return.
    return newInstance(appPreferencesProvider.get(), searchParamsStorageProvider.get());
  }

  public static HotelsPreferencesObserver_Factory create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<SearchParamsStorage> searchParamsStorageProvider) {
    return new HotelsPreferencesObserver_Factory(appPreferencesProvider, searchParamsStorageProvider);
  }

  /**
   * Lets callers build an observer directly from ready dependencies, without going through
   * providers.
   */
  public static HotelsPreferencesObserver newInstance(AppPreferences appPreferences,
      SearchParamsStorage searchParamsStorage) {
    return new HotelsPreferencesObserver(appPreferences, searchParamsStorage);
  }
}
