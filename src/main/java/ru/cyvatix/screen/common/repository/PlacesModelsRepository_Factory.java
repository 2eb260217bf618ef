/*
 * Builds PlacesModelsRepository objects for Dagger from four providers: two OrmLite database
 * helpers, the PlacesService and AppPreferences. The factory only holds the providers; they are
 * queried inside get(), which passes their results to newInstance in a fixed order matching the
 * repository constructor.
 */
package ru.cyvatix.screen.common.repository;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.api.places.PlacesService;
import ru.cyvatix.preferences.AppPreferences;

public final class PlacesModelsRepository_Factory implements Factory<PlacesModelsRepository> {
  /**
   * Both helper providers have the type OrmLiteSqliteOpenHelper, so the compiler cannot catch them
   * being swapped; the custom one must come before the temporary one in every constructor and
   * method here.
   */
  public final Provider<OrmLiteSqliteOpenHelper> customDbHelperProvider;

  public final Provider<OrmLiteSqliteOpenHelper> tmpDbHelperProvider;

  public final Provider<PlacesService> placesServiceProvider;

  public final Provider<AppPreferences> preferencesProvider;

  public PlacesModelsRepository_Factory(
      Provider<OrmLiteSqliteOpenHelper> customDbHelperProvider,
      Provider<OrmLiteSqliteOpenHelper> tmpDbHelperProvider,
      Provider<PlacesService> placesServiceProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.customDbHelperProvider = customDbHelperProvider;
    this.tmpDbHelperProvider = tmpDbHelperProvider;
    this.placesServiceProvider = placesServiceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PlacesModelsRepository get() {
    // Every call asks all four providers again, left to right, and caches nothing; if one throws,
    // no repository is built.
    return newInstance(
        customDbHelperProvider.get(),
        tmpDbHelperProvider.get(),
        placesServiceProvider.get(),
        preferencesProvider.get());
  }

  /**
   * Only wraps the providers; no dependency is resolved until get() runs.
   */
  public static PlacesModelsRepository_Factory create(
      Provider<OrmLiteSqliteOpenHelper> customDbHelperProvider,
      Provider<OrmLiteSqliteOpenHelper> tmpDbHelperProvider,
      Provider<PlacesService> placesServiceProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new PlacesModelsRepository_Factory(
        customDbHelperProvider, tmpDbHelperProvider, placesServiceProvider, preferencesProvider);
  }

  public static PlacesModelsRepository newInstance(
      OrmLiteSqliteOpenHelper customDbHelper,
      OrmLiteSqliteOpenHelper tmpDbHelper,
      PlacesService placesService,
      AppPreferences preferences) {
    return new PlacesModelsRepository(
        customDbHelper, tmpDbHelper, placesService, preferences);
  }
}
