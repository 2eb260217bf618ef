/*
 * Builds DocumentsInteractor objects from five Provider handles for profile storage, countries,
 * documents, profile and shared preferences. create or the constructor stores the providers. get
 * resolves each one and passes the results to newInstance, which calls the interactor constructor.
 * Unlike the details interactor factory, it takes no names, MRZ or locale dependencies.
 */
package ru.cyvatix.screen.documents.interactor;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.countries.CountryRepository;
import ru.cyvatix.repositories.documents.DocumentsRepository;
import ru.cyvatix.repositories.profile.ProfileRepository;
import ru.cyvatix.repositories.profile.ProfileStorage;

public final class DocumentsInteractor_Factory implements Factory<DocumentsInteractor> {
  /**
   * Providers are kept unresolved until get. A null one is stored as is and fails with a
   * NullPointerException only when get dereferences it.
   */
  public final Provider<ProfileStorage> profileStorageProvider;

  public final Provider<CountryRepository> countryRepositoryProvider;

  public final Provider<DocumentsRepository> documentsRepositoryProvider;

  public final Provider<ProfileRepository> profileRepositoryProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public DocumentsInteractor_Factory(Provider<ProfileStorage> profileStorageProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<DocumentsRepository> documentsRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.profileStorageProvider = profileStorageProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.documentsRepositoryProvider = documentsRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public DocumentsInteractor get() {
    // One get call resolves each of the five providers once, left to right, and constructs a new
    // interactor. Two calls give two interactors, which may still share dependencies if a provider
    // returns the same object each time.
    return newInstance(profileStorageProvider.get(), countryRepositoryProvider.get(), documentsRepositoryProvider.get(), profileRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static DocumentsInteractor_Factory create(
      Provider<ProfileStorage> profileStorageProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<DocumentsRepository> documentsRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DocumentsInteractor_Factory(profileStorageProvider, countryRepositoryProvider, documentsRepositoryProvider, profileRepositoryProvider, sharedPreferencesProvider);
  }

  /**
   * Direct construction path for callers that already hold the dependencies; get funnels through
   * it, so both paths build the interactor the same way.
   */
  public static DocumentsInteractor newInstance(ProfileStorage profileStorage,
      CountryRepository countryRepository, DocumentsRepository documentsRepository,
      ProfileRepository profileRepository, SharedPreferences sharedPreferences) {
    return new DocumentsInteractor(profileStorage, countryRepository, documentsRepository, profileRepository, sharedPreferences);
  }
}
