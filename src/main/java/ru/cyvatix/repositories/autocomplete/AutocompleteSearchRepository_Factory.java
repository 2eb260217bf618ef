/*
 * Creates AutocompleteSearchRepository from a PlacesService, a PlacesRepository, AppPreferences
 * and a UnitSystemFormatter. get() pulls a value from each of the four providers and forwards them
 * through newInstance to the repository constructor, and nothing is cached between calls. The
 * constructor and create() only store the providers, so no dependency is resolved until get()
 * runs.
 */
package ru.cyvatix.repositories.autocomplete;

import com.ixdelia.utils.distance.UnitSystemFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.api.places.PlacesService;
import ru.cyvatix.preferences.AppPreferences;
import ru.cyvatix.screen.common.repository.PlacesRepository;

/**
 * Dagger factory for AutocompleteSearchRepository; AppPreferences is the ru.cyvatix.preferences
 * type, written fully qualified in the constructor and create().
 */
public final class AutocompleteSearchRepository_Factory implements Factory<AutocompleteSearchRepository> {
  public final Provider<PlacesService> placesServiceProvider;

  public final Provider<PlacesRepository> placesRepositoryProvider;

  /**
   * Declared with the imported AppPreferences, which is the same ru.cyvatix.preferences type that
   * the constructor names in full, so the assignment type-checks.
   */
  public final Provider<AppPreferences> appPreferencesProvider;

  public final Provider<UnitSystemFormatter> unitSystemFormatterProvider;

  public AutocompleteSearchRepository_Factory(Provider<PlacesService> placesServiceProvider,
      Provider<PlacesRepository> placesRepositoryProvider,
      Provider<ru.cyvatix.preferences.AppPreferences> appPreferencesProvider,
      Provider<UnitSystemFormatter> unitSystemFormatterProvider) {
    this.placesServiceProvider = placesServiceProvider;
    this.placesRepositoryProvider = placesRepositoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.unitSystemFormatterProvider = unitSystemFormatterProvider;
  }

  @Override
  public AutocompleteSearchRepository get() {
    // Values are pulled in field order: places service, places repository, preferences, then
    // formatter. If any provider throws, construction stops there.
    return newInstance(placesServiceProvider.get(), placesRepositoryProvider.get(), appPreferencesProvider.get(), unitSystemFormatterProvider.get());
  }

  public static AutocompleteSearchRepository_Factory create(
      Provider<PlacesService> placesServiceProvider,
      Provider<PlacesRepository> placesRepositoryProvider,
      Provider<ru.cyvatix.preferences.AppPreferences> appPreferencesProvider,
      Provider<UnitSystemFormatter> unitSystemFormatterProvider) {
    return new AutocompleteSearchRepository_Factory(placesServiceProvider, placesRepositoryProvider, appPreferencesProvider, unitSystemFormatterProvider);
  }

  /**
   * Takes values directly and bypasses the providers. No argument is null-checked.
   */
  public static AutocompleteSearchRepository newInstance(
      PlacesService placesService, PlacesRepository placesRepository, AppPreferences appPreferences,
      UnitSystemFormatter unitSystemFormatter) {
    return new AutocompleteSearchRepository(placesService, placesRepository, appPreferences, unitSystemFormatter);
  }
}
