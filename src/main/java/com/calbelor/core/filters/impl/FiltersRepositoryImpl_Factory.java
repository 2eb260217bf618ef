/*
 * Builds a FiltersRepositoryImpl from seven providers. create only stores the providers without
 * calling them. Each get() then pulls one value from every provider, in constructor-argument
 * order, and hands them to newInstance, producing a fresh repository each time. newInstance is the
 * only place the constructor is called, so it also serves callers that already hold the values.
 * Caching is left to the caller; the filters component wraps this factory in DoubleCheck so the
 * repository is built once per component.
 */
package com.calbelor.core.filters.impl;

import com.calbelor.core.developer.preferences.DeveloperPreferences;
import com.calbelor.core.favorites.repo.FavoritesRepository;
import com.calbelor.core.filters.FiltersPreferences;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.core.remoteconfig.HlRemoteConfigRepository;
import com.calbelor.sdk.SearchRepository;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FiltersRepositoryImpl_Factory implements Factory<FiltersRepositoryImpl> {
  public final Provider<DeveloperPreferences> developerPreferencesProvider;

  public final Provider<FavoritesRepository> favoritesRepositoryProvider;

  /**
   * Declared as the FiltersPreferences interface. The component fills it with its cached
   * FiltersPreferencesImpl provider through a raw cast.
   */
  public final Provider<FiltersPreferences> filtersPreferencesProvider;

  public final Provider<ProfilePreferences> profilePreferencesProvider;

  public final Provider<HlRemoteConfigRepository> remoteConfigRepositoryProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public final Provider<SearchRepository> searchRepositoryProvider;

  /**
   * References are stored as given, with no null check. A null provider fails only when get()
   * dereferences it.
   */
  public FiltersRepositoryImpl_Factory(Provider<DeveloperPreferences> developerPreferencesProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<FiltersPreferences> filtersPreferencesProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<HlRemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    this.developerPreferencesProvider = developerPreferencesProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.filtersPreferencesProvider = filtersPreferencesProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public FiltersRepositoryImpl get() {
    // Providers are called left to right. If one throws, for example because a dependency accessor
    // returned null, the ones after it are skipped and no repository is created.
    return newInstance(developerPreferencesProvider.get(), favoritesRepositoryProvider.get(), filtersPreferencesProvider.get(), profilePreferencesProvider.get(), remoteConfigRepositoryProvider.get(), rxSchedulersProvider.get(), searchRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor; the component uses this static form when it wires the providers
   * together.
   */
  public static FiltersRepositoryImpl_Factory create(
      Provider<DeveloperPreferences> developerPreferencesProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<FiltersPreferences> filtersPreferencesProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<HlRemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    return new FiltersRepositoryImpl_Factory(developerPreferencesProvider, favoritesRepositoryProvider, filtersPreferencesProvider, profilePreferencesProvider, remoteConfigRepositoryProvider, rxSchedulersProvider, searchRepositoryProvider);
  }

  /**
   * Calls the constructor directly with no caching, so every call returns a distinct
   * FiltersRepositoryImpl.
   */
  public static FiltersRepositoryImpl newInstance(
      DeveloperPreferences developerPreferences, FavoritesRepository favoritesRepository,
      FiltersPreferences filtersPreferences, ProfilePreferences profilePreferences,
      HlRemoteConfigRepository remoteConfigRepository, RxSchedulers rxSchedulers,
      SearchRepository searchRepository) {
    return new FiltersRepositoryImpl(developerPreferences, favoritesRepository, filtersPreferences, profilePreferences, remoteConfigRepository, rxSchedulers, searchRepository);
  }
}
