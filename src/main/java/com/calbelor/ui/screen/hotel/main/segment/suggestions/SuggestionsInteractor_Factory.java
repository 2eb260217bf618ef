/*
 * Creates SuggestionsInteractor instances on demand for Dagger from six providers held in final
 * fields. Nothing is resolved when the factory is constructed. get() queries every provider once,
 * and the six results flow through newInstance into the interactor constructor. The static create
 * method wraps the constructor, and newInstance serves callers that already hold concrete
 * repositories and build info. No result is cached here, so two get() calls produce two distinct
 * interactors, though they may share dependencies if the providers return the same objects.
 */
package com.calbelor.ui.screen.hotel.main.segment.suggestions;

import com.calbelor.core.favorites.repo.FavoritesRepository;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository;
import com.calbelor.ui.screen.hotel.repo.HotelSuggestionsRepository;
import com.ixdelia.utils.BuildInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuggestionsInteractor_Factory implements Factory<SuggestionsInteractor> {
  public final Provider<BuildInfo> buildInfoProvider;

  public final Provider<FavoritesRepository> favoritesRepositoryProvider;

  public final Provider<FiltersRepository> filtersRepositoryProvider;

  public final Provider<HotelOffersRepository> hotelOffersRepositoryProvider;

  public final Provider<ProfilePreferences> profilePreferencesProvider;

  public final Provider<HotelSuggestionsRepository> suggestionsRepositoryProvider;

  /**
   * The parameter order here, which create repeats, decides which provider lands in which field;
   * both static methods forward their arguments unchanged.
   */
  public SuggestionsInteractor_Factory(
      Provider<BuildInfo> buildInfoProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<HotelOffersRepository> hotelOffersRepositoryProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<HotelSuggestionsRepository> suggestionsRepositoryProvider) {
    this.buildInfoProvider = buildInfoProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.hotelOffersRepositoryProvider = hotelOffersRepositoryProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.suggestionsRepositoryProvider = suggestionsRepositoryProvider;
  }

  @Override
  public SuggestionsInteractor get() {
    // Each call of get() queries all six providers once, left to right, so a provider that builds
    // fresh objects yields new repositories for every interactor made.
    return newInstance(
        buildInfoProvider.get(),
        favoritesRepositoryProvider.get(),
        filtersRepositoryProvider.get(),
        hotelOffersRepositoryProvider.get(),
        profilePreferencesProvider.get(),
        suggestionsRepositoryProvider.get());
  }

  public static SuggestionsInteractor_Factory create(
      Provider<BuildInfo> buildInfoProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<HotelOffersRepository> hotelOffersRepositoryProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<HotelSuggestionsRepository> suggestionsRepositoryProvider) {
    return new SuggestionsInteractor_Factory(
        buildInfoProvider,
        favoritesRepositoryProvider,
        filtersRepositoryProvider,
        hotelOffersRepositoryProvider,
        profilePreferencesProvider,
        suggestionsRepositoryProvider);
  }

  public static SuggestionsInteractor newInstance(
      BuildInfo buildInfo,
      FavoritesRepository favoritesRepository,
      FiltersRepository filtersRepository,
      HotelOffersRepository hotelOffersRepository,
      ProfilePreferences profilePreferences,
      HotelSuggestionsRepository suggestionsRepository) {
    // The values pass to the constructor exactly as received, with no null checks or wrapping in
    // this class.
    return new SuggestionsInteractor(
        buildInfo,
        favoritesRepository,
        filtersRepository,
        hotelOffersRepository,
        profilePreferences,
        suggestionsRepository);
  }
}
