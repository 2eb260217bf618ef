/*
 * Supplies HotelLocationInteractor objects from nine providers: the distance formatter, the
 * filters, offers and hotel info repositories, the screen's initial data, the last known and
 * nearest locations, the profile preferences and the strings. The constructor stores each provider
 * untouched, and they are resolved only in get(), so nothing is looked up until an interactor is
 * asked for. get() then forwards all nine values to newInstance(), which passes them straight to
 * the interactor's constructor.
 */
package com.calbelor.ui.screen.hotel.main.segment.location;

import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.hotel.HotelScreenInitialData;
import com.calbelor.core.location.LastKnownLocationProvider;
import com.calbelor.core.location.NearestLocationsProvider;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository;
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository;
import com.calbelor.utils.DistanceFormatter;
import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HotelLocationInteractor_Factory implements Factory<HotelLocationInteractor> {
  // The providers are kept in the constructor's parameter order, and each field is read once per
  // get() call.
  private final Provider<DistanceFormatter> distanceFormatterProvider;

  private final Provider<FiltersRepository> filtersRepositoryProvider;

  private final Provider<HotelOffersRepository> hotelOffersRepositoryProvider;

  private final Provider<HotelInfoRepository> hotelInfoRepoProvider;

  private final Provider<HotelScreenInitialData> initialDataProvider;

  private final Provider<LastKnownLocationProvider> lastKnownLocationProviderProvider;

  private final Provider<NearestLocationsProvider> nearestLocationsProviderProvider;

  private final Provider<ProfilePreferences> profilePreferencesProvider;

  private final Provider<StringProvider> stringProviderProvider;

  // Only stores the providers. Nothing is resolved here, so a provider that fails only shows it on
  // the first get().
  public HotelLocationInteractor_Factory(Provider<DistanceFormatter> distanceFormatterProvider, Provider<FiltersRepository> filtersRepositoryProvider, Provider<HotelOffersRepository> hotelOffersRepositoryProvider, Provider<HotelInfoRepository> hotelInfoRepoProvider, Provider<HotelScreenInitialData> initialDataProvider, Provider<LastKnownLocationProvider> lastKnownLocationProviderProvider, Provider<NearestLocationsProvider> nearestLocationsProviderProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<StringProvider> stringProviderProvider) {
    this.distanceFormatterProvider = distanceFormatterProvider;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.hotelOffersRepositoryProvider = hotelOffersRepositoryProvider;
    this.hotelInfoRepoProvider = hotelInfoRepoProvider;
    this.initialDataProvider = initialDataProvider;
    this.lastKnownLocationProviderProvider = lastKnownLocationProviderProvider;
    this.nearestLocationsProviderProvider = nearestLocationsProviderProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  @Override
  public HotelLocationInteractor get() {
    // Every get() resolves all nine providers again and builds a fresh interactor; whether the
    // dependencies themselves are shared between calls depends on how each provider is bound. The
    // order matches newInstance(): formatter, filters, offers, info, initial data, last known
    // location, nearest locations, preferences, strings.
    return newInstance(distanceFormatterProvider.get(), filtersRepositoryProvider.get(), hotelOffersRepositoryProvider.get(), hotelInfoRepoProvider.get(), initialDataProvider.get(), lastKnownLocationProviderProvider.get(), nearestLocationsProviderProvider.get(), profilePreferencesProvider.get(), stringProviderProvider.get());
  }

  // Static counterpart of the constructor; it wraps the nine providers without resolving any of
  // them.
  public static HotelLocationInteractor_Factory create(Provider<DistanceFormatter> distanceFormatterProvider, Provider<FiltersRepository> filtersRepositoryProvider, Provider<HotelOffersRepository> hotelOffersRepositoryProvider, Provider<HotelInfoRepository> hotelInfoRepoProvider, Provider<HotelScreenInitialData> initialDataProvider, Provider<LastKnownLocationProvider> lastKnownLocationProviderProvider, Provider<NearestLocationsProvider> nearestLocationsProviderProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<StringProvider> stringProviderProvider) {
    return new HotelLocationInteractor_Factory(distanceFormatterProvider, filtersRepositoryProvider, hotelOffersRepositoryProvider, hotelInfoRepoProvider, initialDataProvider, lastKnownLocationProviderProvider, nearestLocationsProviderProvider, profilePreferencesProvider, stringProviderProvider);
  }

  // Builds an interactor from values already resolved, passing them positionally in the
  // constructor's order, so it can be called directly without any provider.
  public static HotelLocationInteractor newInstance(DistanceFormatter distanceFormatter, FiltersRepository filtersRepository, HotelOffersRepository hotelOffersRepository, HotelInfoRepository hotelInfoRepo, HotelScreenInitialData initialData, LastKnownLocationProvider lastKnownLocationProvider, NearestLocationsProvider nearestLocationsProvider, ProfilePreferences profilePreferences, StringProvider stringProvider) {
    return new HotelLocationInteractor(distanceFormatter, filtersRepository, hotelOffersRepository, hotelInfoRepo, initialData, lastKnownLocationProvider, nearestLocationsProvider, profilePreferences, stringProvider);
  }
}
