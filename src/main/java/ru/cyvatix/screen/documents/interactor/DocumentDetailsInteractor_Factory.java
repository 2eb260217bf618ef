/*
 * Builds DocumentDetailsInteractor objects for dependency injection from eight Provider handles,
 * one per constructor argument. The constructor and create only store the providers. get pulls one
 * value from each provider at call time and hands them in order to newInstance, which calls the
 * interactor constructor. Nothing is resolved until get runs, so the providers can be wired before
 * their targets exist. newInstance also lets a caller that already holds the eight dependencies
 * build an interactor without any providers.
 */
package ru.cyvatix.screen.documents.interactor;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.countries.CountryRepository;
import ru.cyvatix.repositories.documents.DocumentsRepository;
import ru.cyvatix.repositories.documents.NamesRepository;
import ru.cyvatix.repositories.documents.mrz.MrzRecognizer;
import ru.cyvatix.repositories.locale.LocaleRepository;
import ru.cyvatix.repositories.profile.ProfileRepository;
import ru.cyvatix.repositories.profile.ProfileStorage;

public final class DocumentDetailsInteractor_Factory implements Factory<DocumentDetailsInteractor> {
  /**
   * Each provider field is assigned once in the constructor and read only in get. The constructor
   * does no null check, so a null provider fails with a NullPointerException only when get calls
   * it.
   */
  public final Provider<NamesRepository> namesRepositoryProvider;

  public final Provider<MrzRecognizer> mrzRecognizerProvider;

  public final Provider<CountryRepository> countryRepositoryProvider;

  public final Provider<LocaleRepository> localeRepositoryProvider;

  public final Provider<DocumentsRepository> documentsRepositoryProvider;

  public final Provider<ProfileStorage> profileStorageProvider;

  public final Provider<ProfileRepository> profileRepositoryProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public DocumentDetailsInteractor_Factory(Provider<NamesRepository> namesRepositoryProvider,
      Provider<MrzRecognizer> mrzRecognizerProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LocaleRepository> localeRepositoryProvider,
      Provider<DocumentsRepository> documentsRepositoryProvider,
      Provider<ProfileStorage> profileStorageProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.namesRepositoryProvider = namesRepositoryProvider;
    this.mrzRecognizerProvider = mrzRecognizerProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
    this.documentsRepositoryProvider = documentsRepositoryProvider;
    this.profileStorageProvider = profileStorageProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public DocumentDetailsInteractor get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order,
    // from the names repository to shared preferences. Every call builds a new interactor; whether
    // its dependencies are new or shared depends on what each provider returns.
    return newInstance(namesRepositoryProvider.get(), mrzRecognizerProvider.get(), countryRepositoryProvider.get(), localeRepositoryProvider.get(), documentsRepositoryProvider.get(), profileStorageProvider.get(), profileRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  /**
   * Static alternative to the constructor with the same parameter order; it only wraps the eight
   * providers and resolves none of them.
   */
  public static DocumentDetailsInteractor_Factory create(
      Provider<NamesRepository> namesRepositoryProvider,
      Provider<MrzRecognizer> mrzRecognizerProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<LocaleRepository> localeRepositoryProvider,
      Provider<DocumentsRepository> documentsRepositoryProvider,
      Provider<ProfileStorage> profileStorageProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DocumentDetailsInteractor_Factory(namesRepositoryProvider, mrzRecognizerProvider, countryRepositoryProvider, localeRepositoryProvider, documentsRepositoryProvider, profileStorageProvider, profileRepositoryProvider, sharedPreferencesProvider);
  }

  /**
   * Takes dependencies that are already resolved and passes them straight to the interactor
   * constructor in the same order, so get and any direct caller build the object the same way.
   */
  public static DocumentDetailsInteractor newInstance(NamesRepository namesRepository,
      MrzRecognizer mrzRecognizer, CountryRepository countryRepository,
      LocaleRepository localeRepository, DocumentsRepository documentsRepository,
      ProfileStorage profileStorage, ProfileRepository profileRepository,
      SharedPreferences sharedPreferences) {
    return new DocumentDetailsInteractor(namesRepository, mrzRecognizer, countryRepository, localeRepository, documentsRepository, profileStorage, profileRepository, sharedPreferences);
  }
}
