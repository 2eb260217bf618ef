/*
 * Produces SearchParamsStorage for Dagger from three providers: app preferences, the places
 * repository and an Android SharedPreferences instance. The factory keeps the providers until
 * get() is called. It then resolves all three and passes them to newInstance(), which invokes the
 * constructor. create() is a static shorthand for building the factory itself.
 */
package ru.cyvatix.repositories.searching;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.preferences.AppPreferences;
import ru.cyvatix.screen.common.repository.PlacesRepository;

public final class SearchParamsStorage_Factory implements Factory<SearchParamsStorage> {
  public final Provider<AppPreferences> appPreferencesProvider;

  public final Provider<PlacesRepository> placesRepositoryProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public SearchParamsStorage_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<PlacesRepository> placesRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.placesRepositoryProvider = placesRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override public SearchParamsStorage get() {
    // Providers are resolved once per get(), in constructor order: app preferences, places, then
    // shared preferences. Which SharedPreferences file arrives is decided by whatever binding
    // supplies sharedPreferencesProvider.
    return newInstance(appPreferencesProvider.get(), placesRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static SearchParamsStorage_Factory create(Provider<AppPreferences> appPreferencesProvider,
      Provider<PlacesRepository> placesRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SearchParamsStorage_Factory(appPreferencesProvider, placesRepositoryProvider, sharedPreferencesProvider);
  }

  public static SearchParamsStorage newInstance(AppPreferences appPreferences,
      PlacesRepository placesRepository, SharedPreferences sharedPreferences) {
    return new SearchParamsStorage(appPreferences, placesRepository, sharedPreferences);
  }
}
