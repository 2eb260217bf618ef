/*
 * Builds PriceMapFiltersRepository instances from SharedPreferences, a ProfileRepository and a
 * ProfileStorage, each obtained through a provider. get() resolves the three providers in that
 * order and passes them to newInstance. create() and the constructor only keep the providers, so
 * nothing is built until get() is called.
 */
package ru.cyvatix.repositories.pricemap;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.profile.ProfileRepository;
import ru.cyvatix.repositories.profile.ProfileStorage;

public final class PriceMapFiltersRepository_Factory implements Factory<PriceMapFiltersRepository> {
  public final Provider<SharedPreferences> preferencesProvider;

  public final Provider<ProfileRepository> profileRepositoryProvider;

  public final Provider<ProfileStorage> profileStorageProvider;

  public PriceMapFiltersRepository_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ProfileStorage> profileStorageProvider) {
    this.preferencesProvider = preferencesProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.profileStorageProvider = profileStorageProvider;
  }

  @Override
  public PriceMapFiltersRepository get() {
    // Each call resolves all three providers and constructs a new repository. The arguments must
    // follow newInstance's parameter order: preferences first, then the profile repository, then
    // the profile storage.
    return newInstance(preferencesProvider.get(), profileRepositoryProvider.get(), profileStorageProvider.get());
  }

  public static PriceMapFiltersRepository_Factory create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ProfileStorage> profileStorageProvider) {
    return new PriceMapFiltersRepository_Factory(preferencesProvider, profileRepositoryProvider, profileStorageProvider);
  }

  public static PriceMapFiltersRepository newInstance(SharedPreferences preferences,
      ProfileRepository profileRepository, ProfileStorage profileStorage) {
    return new PriceMapFiltersRepository(preferences, profileRepository, profileStorage);
  }
}
