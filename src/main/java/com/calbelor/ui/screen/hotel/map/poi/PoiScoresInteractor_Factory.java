/*
 * Creates PoiScoresInteractor instances for Dagger from five providers: a distance formatter, the
 * hotel offers and info repositories, profile preferences and strings. The constructor only stores
 * them; get() resolves each provider once, left to right, and passes the results through
 * newInstance to the interactor constructor. The factory caches nothing, so each get() returns a
 * new interactor.
 */
package com.calbelor.ui.screen.hotel.map.poi;

import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository;
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository;
import com.calbelor.utils.DistanceFormatter;
import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PoiScoresInteractor_Factory implements Factory<PoiScoresInteractor> {
  public final Provider<DistanceFormatter> distanceFormatterProvider;

  public final Provider<HotelOffersRepository> hotelOffersRepositoryProvider;

  public final Provider<HotelInfoRepository> hotelInfoRepositoryProvider;

  public final Provider<ProfilePreferences> profilePreferencesProvider;

  public final Provider<StringProvider> stringsProvider;

  /**
   * No provider is called or null-checked here, so a null provider only shows up as a
   * NullPointerException when get() first dereferences it.
   */
  public PoiScoresInteractor_Factory(
      Provider<DistanceFormatter> distanceFormatterProvider,
      Provider<HotelOffersRepository> hotelOffersRepositoryProvider,
      Provider<HotelInfoRepository> hotelInfoRepositoryProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<StringProvider> stringsProvider) {
    this.distanceFormatterProvider = distanceFormatterProvider;
    this.hotelOffersRepositoryProvider = hotelOffersRepositoryProvider;
    this.hotelInfoRepositoryProvider = hotelInfoRepositoryProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public PoiScoresInteractor get() {
    // The five values are fetched at call time in the order listed; if a provider throws, no
    // interactor is created and the later providers are not asked.
    return newInstance(
        distanceFormatterProvider.get(),
        hotelOffersRepositoryProvider.get(),
        hotelInfoRepositoryProvider.get(),
        profilePreferencesProvider.get(),
        stringsProvider.get());
  }

  public static PoiScoresInteractor_Factory create(
      Provider<DistanceFormatter> distanceFormatterProvider,
      Provider<HotelOffersRepository> hotelOffersRepositoryProvider,
      Provider<HotelInfoRepository> hotelInfoRepositoryProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<StringProvider> stringsProvider) {
    return new PoiScoresInteractor_Factory(
        distanceFormatterProvider,
        hotelOffersRepositoryProvider,
        hotelInfoRepositoryProvider,
        profilePreferencesProvider,
        stringsProvider);
  }

  public static PoiScoresInteractor newInstance(
      DistanceFormatter distanceFormatter,
      HotelOffersRepository hotelOffersRepository,
      HotelInfoRepository hotelInfoRepository,
      ProfilePreferences profilePreferences,
      StringProvider stringsProvider) {
    // Arguments reach the constructor unchanged, so direct callers of this method get an
    // interactor built from exactly the objects they pass.
    return new PoiScoresInteractor(
        distanceFormatter,
        hotelOffersRepository,
        hotelInfoRepository,
        profilePreferences,
        stringsProvider);
  }
}
