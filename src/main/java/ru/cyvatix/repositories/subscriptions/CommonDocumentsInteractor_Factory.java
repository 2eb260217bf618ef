/*
 * Dagger factory that makes a CommonDocumentsInteractor from five providers: countries, documents,
 * profile storage, profile repository and shared preferences. get() pulls one value from each
 * provider at call time and hands them to newInstance, which calls the constructor in that fixed
 * order. create() only wraps the providers, while newInstance() builds an interactor directly from
 * ready values.
 */
package ru.cyvatix.repositories.subscriptions;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.cyvatix.repositories.countries.CountryRepository;
import ru.cyvatix.repositories.documents.DocumentsRepository;
import ru.cyvatix.repositories.profile.ProfileRepository;
import ru.cyvatix.repositories.profile.ProfileStorage;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CommonDocumentsInteractor_Factory implements Factory<CommonDocumentsInteractor> {
  private final Provider<CountryRepository> countryRepositoryProvider;
  private final Provider<DocumentsRepository> documentsRepositoryProvider;
  private final Provider<ProfileStorage> profileStorageProvider;
  private final Provider<ProfileRepository> profileRepositoryProvider;
  private final Provider<SharedPreferences> preferencesProvider;

  // Only stores the providers; nothing is fetched from them until get() runs.
  public CommonDocumentsInteractor_Factory(Provider<CountryRepository> countryRepositoryProvider, Provider<DocumentsRepository> documentsRepositoryProvider, Provider<ProfileStorage> profileStorageProvider, Provider<ProfileRepository> profileRepositoryProvider, Provider<SharedPreferences> preferencesProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.documentsRepositoryProvider = documentsRepositoryProvider;
    this.profileStorageProvider = profileStorageProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  // Asks every provider anew on each call and builds a new interactor each time; reusing one
  // instance is up to whoever holds this factory.
  @Override
  public CommonDocumentsInteractor get() {
    return newInstance(countryRepositoryProvider.get(), documentsRepositoryProvider.get(), profileStorageProvider.get(), profileRepositoryProvider.get(), preferencesProvider.get());
  }

  public static CommonDocumentsInteractor_Factory create(Provider<CountryRepository> countryRepositoryProvider, Provider<DocumentsRepository> documentsRepositoryProvider, Provider<ProfileStorage> profileStorageProvider, Provider<ProfileRepository> profileRepositoryProvider, Provider<SharedPreferences> preferencesProvider) {
    return new CommonDocumentsInteractor_Factory(countryRepositoryProvider, documentsRepositoryProvider, profileStorageProvider, profileRepositoryProvider, preferencesProvider);
  }

  // Passes the five values by position to the constructor; a change to that constructor's
  // parameters needs the same change here, in get() and in create().
  public static CommonDocumentsInteractor newInstance(CountryRepository countryRepository, DocumentsRepository documentsRepository, ProfileStorage profileStorage, ProfileRepository profileRepository, SharedPreferences preferences) {
    return new CommonDocumentsInteractor(countryRepository, documentsRepository, profileStorage, profileRepository, preferences);
  }
}
