/*
 * Produces SettingsInteractor objects from twelve Providers, one per constructor dependency. get()
 * asks every provider for a value and passes the results to newInstance, which simply calls the
 * constructor. create() and the public constructor are equivalent ways to obtain the factory.
 * Nothing is kept between calls, so each get() yields a fresh interactor, and how long each
 * dependency lives is decided by its provider. DaggerSettingsComponent does not go through this
 * factory; it calls the SettingsInteractor constructor itself with the same argument order.
 */
package ru.cyvatix.screen.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.db.PersistentCacheInvalidator;
import ru.cyvatix.firebase.FirebaseRepository;
import ru.cyvatix.preferences.AppPreferences;
import ru.cyvatix.preferences.DevSettings;
import ru.cyvatix.repositories.locale.LocaleRepository;
import ru.cyvatix.repositories.profile.ProfileRepository;
import ru.cyvatix.repositories.profile.ProfileStorage;
import ru.cyvatix.repositories.searching.SearchParamsRepository;
import ru.cyvatix.repositories.subscriptions.CommonSubscriptionsRepository;
import ru.cyvatix.screen.common.repository.PlacesRepository;
import ru.cyvatix.search.SearchManager;
import ru.cyvatix.ui.appwidget.WidgetSettingsRepository;

public final class SettingsInteractor_Factory implements Factory<SettingsInteractor> {
  /**
   * Each provider is stored as given with no null check; a null provider only fails when get()
   * dereferences it.
   */
  public final Provider<AppPreferences> appPreferencesProvider;

  public final Provider<DevSettings> devSettingsProvider;

  public final Provider<FirebaseRepository> firebaseRepositoryProvider;

  public final Provider<PlacesRepository> placesRepositoryProvider;

  public final Provider<ProfileRepository> profileRepositoryProvider;

  public final Provider<ProfileStorage> profileStorageProvider;

  public final Provider<LocaleRepository> localeRepositoryProvider;

  /**
   * Despite the shorter name, this field supplies a CommonSubscriptionsRepository, matching the
   * eighth constructor parameter.
   */
  public final Provider<CommonSubscriptionsRepository> subscriptionsRepositoryProvider;

  /**
   * Here the WidgetSettingsRepository comes through a provider, whereas DaggerSettingsComponent
   * constructs a new one directly for each interactor.
   */
  public final Provider<WidgetSettingsRepository> widgetSettingsRepositoryProvider;

  public final Provider<PersistentCacheInvalidator> persistentCacheInvalidatorProvider;

  public final Provider<SearchManager> searchManagerProvider;

  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public SettingsInteractor_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<DevSettings> devSettingsProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<PlacesRepository> placesRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ProfileStorage> profileStorageProvider,
      Provider<LocaleRepository> localeRepositoryProvider,
      Provider<CommonSubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<WidgetSettingsRepository> widgetSettingsRepositoryProvider,
      Provider<PersistentCacheInvalidator> persistentCacheInvalidatorProvider,
      Provider<SearchManager> searchManagerProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.devSettingsProvider = devSettingsProvider;
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.placesRepositoryProvider = placesRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.profileStorageProvider = profileStorageProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
    this.subscriptionsRepositoryProvider = subscriptionsRepositoryProvider;
    this.widgetSettingsRepositoryProvider = widgetSettingsRepositoryProvider;
    this.persistentCacheInvalidatorProvider = persistentCacheInvalidatorProvider;
    this.searchManagerProvider = searchManagerProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
  }

  @Override
  public SettingsInteractor get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order,
    // appPreferences first and searchParamsRepository last. If, say, the fifth provider throws,
    // the first four values are already obtained and are dropped, and no interactor is built.
    return newInstance(appPreferencesProvider.get(), devSettingsProvider.get(), firebaseRepositoryProvider.get(), placesRepositoryProvider.get(), profileRepositoryProvider.get(), profileStorageProvider.get(), localeRepositoryProvider.get(), subscriptionsRepositoryProvider.get(), widgetSettingsRepositoryProvider.get(), persistentCacheInvalidatorProvider.get(), searchManagerProvider.get(), searchParamsRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same twelve providers in the same order.
   */
  public static SettingsInteractor_Factory create(
      Provider<AppPreferences> appPreferencesProvider, Provider<DevSettings> devSettingsProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<PlacesRepository> placesRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ProfileStorage> profileStorageProvider,
      Provider<LocaleRepository> localeRepositoryProvider,
      Provider<CommonSubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<WidgetSettingsRepository> widgetSettingsRepositoryProvider,
      Provider<PersistentCacheInvalidator> persistentCacheInvalidatorProvider,
      Provider<SearchManager> searchManagerProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    return new SettingsInteractor_Factory(appPreferencesProvider, devSettingsProvider, firebaseRepositoryProvider, placesRepositoryProvider, profileRepositoryProvider, profileStorageProvider, localeRepositoryProvider, subscriptionsRepositoryProvider, widgetSettingsRepositoryProvider, persistentCacheInvalidatorProvider, searchManagerProvider, searchParamsRepositoryProvider);
  }

  /**
   * Lets callers that already hold the dependencies build an interactor without providers. The
   * parameter order must follow the SettingsInteractor constructor and the call order in get()
   * above.
   */
  public static SettingsInteractor newInstance(AppPreferences appPreferences,
      DevSettings devSettings, FirebaseRepository firebaseRepository,
      PlacesRepository placesRepository, ProfileRepository profileRepository,
      ProfileStorage profileStorage, LocaleRepository localeRepository,
      CommonSubscriptionsRepository subscriptionsRepository,
      WidgetSettingsRepository widgetSettingsRepository,
      PersistentCacheInvalidator persistentCacheInvalidator, SearchManager searchManager,
      SearchParamsRepository searchParamsRepository) {
    return new SettingsInteractor(appPreferences, devSettings, firebaseRepository, placesRepository, profileRepository, profileStorage, localeRepository, subscriptionsRepository, widgetSettingsRepository, persistentCacheInvalidator, searchManager, searchParamsRepository);
  }
}
