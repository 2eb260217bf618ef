/*
 * Builds HistorySearchRepository objects for Dagger from a places repository and Android
 * SharedPreferences. They arrive through providers held by a factory instance or directly through
 * newInstance.
 */
package ru.cyvatix.repositories.history;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.common.repository.PlacesRepository;

public final class HistorySearchRepository_Factory implements Factory<HistorySearchRepository> {
  public final Provider<PlacesRepository> placesRepositoryProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public HistorySearchRepository_Factory(Provider<PlacesRepository> placesRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.placesRepositoryProvider = placesRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Takes one value from each provider per call, places repository before preferences, and returns
   * a new repository. Which preferences instance is used depends on the provider bound for it.
   */
  @Override
  public HistorySearchRepository get() {
    return newInstance(placesRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static HistorySearchRepository_Factory create(
      Provider<PlacesRepository> placesRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new HistorySearchRepository_Factory(placesRepositoryProvider, sharedPreferencesProvider);
  }

  /**
   * Lets callers build the repository without providers; the order is places repository, then
   * preferences, matching the constructor.
   */
  public static HistorySearchRepository newInstance(PlacesRepository placesRepository,
      SharedPreferences sharedPreferences) {
    return new HistorySearchRepository(placesRepository, sharedPreferences);
  }
}
