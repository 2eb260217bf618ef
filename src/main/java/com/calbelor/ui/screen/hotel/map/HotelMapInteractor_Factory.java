/*
 * Supplies HotelMapInteractor instances to Dagger from nine providers, the largest set among these
 * factories. Two of them carry starting data: one gives the map component's own InitialData and
 * the other the HotelScreenInitialData. Both reach the interactor alongside the distance
 * formatter, filters, offers and info repositories, POI zone selector interactor, preferences and
 * strings. The constructor only stores the providers; get() resolves each of them once, in
 * declaration order, and passes the values to newInstance, which calls the interactor constructor.
 * Each get() builds a fresh interactor, as nothing is cached in this class.
 */
package com.calbelor.ui.screen.hotel.map;

import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.hotel.HotelScreenInitialData;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository;
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository;
import com.calbelor.ui.screen.map.poizone.selector.PoiZoneSelectorInteractor;
import com.calbelor.utils.DistanceFormatter;
import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelMapInteractor_Factory implements Factory<HotelMapInteractor> {
  /**
   * Supplies the InitialData type nested in HotelMapComponent, a separate type from
   * HotelScreenInitialData below; the two are passed as distinct constructor arguments.
   */
  public final Provider<HotelMapComponent.InitialData> mapInitialDataProvider;

  public final Provider<HotelScreenInitialData> initialDataProvider;

  public final Provider<DistanceFormatter> distanceFormatterProvider;

  public final Provider<FiltersRepository> filtersRepositoryProvider;

  public final Provider<HotelOffersRepository> hotelOffersRepositoryProvider;

  public final Provider<HotelInfoRepository> hotelInfoRepoProvider;

  public final Provider<PoiZoneSelectorInteractor> poiZoneSelectorInteractorProvider;

  public final Provider<ProfilePreferences> profilePreferencesProvider;

  public final Provider<StringProvider> stringsProvider;

  /**
   * Parameters follow the field order, which also matches create, get() and newInstance; keeping
   * that order in all four places keeps each provider wired to the intended constructor argument.
   */
  public HotelMapInteractor_Factory(
      Provider<HotelMapComponent.InitialData> mapInitialDataProvider,
      Provider<HotelScreenInitialData> initialDataProvider,
      Provider<DistanceFormatter> distanceFormatterProvider,
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<HotelOffersRepository> hotelOffersRepositoryProvider,
      Provider<HotelInfoRepository> hotelInfoRepoProvider,
      Provider<PoiZoneSelectorInteractor> poiZoneSelectorInteractorProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<StringProvider> stringsProvider) {
    this.mapInitialDataProvider = mapInitialDataProvider;
    this.initialDataProvider = initialDataProvider;
    this.distanceFormatterProvider = distanceFormatterProvider;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.hotelOffersRepositoryProvider = hotelOffersRepositoryProvider;
    this.hotelInfoRepoProvider = hotelInfoRepoProvider;
    this.poiZoneSelectorInteractorProvider = poiZoneSelectorInteractorProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public HotelMapInteractor get() {
    // The nine provider calls run left to right when this method runs, not when the factory was
    // built, so the interactor sees whatever the providers return at this moment, including both
    // initial-data objects. An exception from any provider stops the remaining calls and no
    // interactor is built.
    return newInstance(
        mapInitialDataProvider.get(),
        initialDataProvider.get(),
        distanceFormatterProvider.get(),
        filtersRepositoryProvider.get(),
        hotelOffersRepositoryProvider.get(),
        hotelInfoRepoProvider.get(),
        poiZoneSelectorInteractorProvider.get(),
        profilePreferencesProvider.get(),
        stringsProvider.get());
  }

  public static HotelMapInteractor_Factory create(
      Provider<HotelMapComponent.InitialData> mapInitialDataProvider,
      Provider<HotelScreenInitialData> initialDataProvider,
      Provider<DistanceFormatter> distanceFormatterProvider,
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<HotelOffersRepository> hotelOffersRepositoryProvider,
      Provider<HotelInfoRepository> hotelInfoRepoProvider,
      Provider<PoiZoneSelectorInteractor> poiZoneSelectorInteractorProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<StringProvider> stringsProvider) {
    return new HotelMapInteractor_Factory(
        mapInitialDataProvider,
        initialDataProvider,
        distanceFormatterProvider,
        filtersRepositoryProvider,
        hotelOffersRepositoryProvider,
        hotelInfoRepoProvider,
        poiZoneSelectorInteractorProvider,
        profilePreferencesProvider,
        stringsProvider);
  }

  public static HotelMapInteractor newInstance(
      HotelMapComponent.InitialData mapInitialData,
      HotelScreenInitialData initialData,
      DistanceFormatter distanceFormatter,
      FiltersRepository filtersRepository,
      HotelOffersRepository hotelOffersRepository,
      HotelInfoRepository hotelInfoRepo,
      PoiZoneSelectorInteractor poiZoneSelectorInteractor,
      ProfilePreferences profilePreferences,
      StringProvider stringsProvider) {
    // Nine arguments go straight to the HotelMapInteractor constructor in the order received;
    // callers of newInstance outside Dagger must supply both initial-data objects themselves.
    return new HotelMapInteractor(
        mapInitialData,
        initialData,
        distanceFormatter,
        filtersRepository,
        hotelOffersRepository,
        hotelInfoRepo,
        poiZoneSelectorInteractor,
        profilePreferences,
        stringsProvider);
  }
}
