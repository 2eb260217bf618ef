/*
 * Supplies OffersInteractor objects to the screen's injection graph from twelve providers. They
 * cover developer and profile preferences, device info, filters, analytics data, the offers and
 * info repositories, the screen's initial data, price formatting, schedulers, the search
 * repository and strings. The constructor and create store the providers and resolve nothing. Each
 * get resolves all twelve in field order and passes them to newInstance, which forwards them by
 * position to the OffersInteractor constructor. Each dependency type appears only once, so an
 * argument placed out of order fails to compile rather than silently swapping values.
 */
package com.calbelor.ui.screen.hotel.offers;

import com.calbelor.core.developer.preferences.DeveloperPreferences;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.hotel.HotelScreenInitialData;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.core.search.priceformatter.PriceFormatter;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsData;
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository;
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository;
import com.ixdelia.utils.DeviceInfo;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OffersInteractor_Factory implements Factory<OffersInteractor> {
  // The same order of dependencies is used by the constructor, create, get and newInstance.
  private final Provider<DeveloperPreferences> developerPreferencesProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<FiltersRepository> filtersRepositoryProvider;

  private final Provider<HotelAnalyticsData> hotelAnalyticsDataProvider;

  private final Provider<HotelOffersRepository> hotelOffersRepositoryProvider;

  private final Provider<HotelInfoRepository> infoRepositoryProvider;

  // The screen's initial data is injected like any other dependency, so it is read from its
  // provider on each get.
  private final Provider<HotelScreenInitialData> initialDataProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<ProfilePreferences> profilePreferencesProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<StringProvider> stringProviderProvider;

  // This only assigns fields and calls no provider, so a provider that would throw does not affect
  // creating the factory.
  public OffersInteractor_Factory(Provider<DeveloperPreferences> developerPreferencesProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<FiltersRepository> filtersRepositoryProvider, Provider<HotelAnalyticsData> hotelAnalyticsDataProvider, Provider<HotelOffersRepository> hotelOffersRepositoryProvider, Provider<HotelInfoRepository> infoRepositoryProvider, Provider<HotelScreenInitialData> initialDataProvider, Provider<PriceFormatter> priceFormatterProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<StringProvider> stringProviderProvider) {
    this.developerPreferencesProvider = developerPreferencesProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.hotelAnalyticsDataProvider = hotelAnalyticsDataProvider;
    this.hotelOffersRepositoryProvider = hotelOffersRepositoryProvider;
    this.infoRepositoryProvider = infoRepositoryProvider;
    this.initialDataProvider = initialDataProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  @Override
  public OffersInteractor get() {
    // All twelve providers are called on every get, left to right; if one throws, creation stops
    // and the later providers are not asked.
    return newInstance(developerPreferencesProvider.get(), deviceInfoProvider.get(), filtersRepositoryProvider.get(), hotelAnalyticsDataProvider.get(), hotelOffersRepositoryProvider.get(), infoRepositoryProvider.get(), initialDataProvider.get(), priceFormatterProvider.get(), profilePreferencesProvider.get(), rxSchedulersProvider.get(), searchRepositoryProvider.get(), stringProviderProvider.get());
  }

  public static OffersInteractor_Factory create(Provider<DeveloperPreferences> developerPreferencesProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<FiltersRepository> filtersRepositoryProvider, Provider<HotelAnalyticsData> hotelAnalyticsDataProvider, Provider<HotelOffersRepository> hotelOffersRepositoryProvider, Provider<HotelInfoRepository> infoRepositoryProvider, Provider<HotelScreenInitialData> initialDataProvider, Provider<PriceFormatter> priceFormatterProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<StringProvider> stringProviderProvider) {
    // Gives the same result as calling the constructor with the same twelve providers.
    return new OffersInteractor_Factory(developerPreferencesProvider, deviceInfoProvider, filtersRepositoryProvider, hotelAnalyticsDataProvider, hotelOffersRepositoryProvider, infoRepositoryProvider, initialDataProvider, priceFormatterProvider, profilePreferencesProvider, rxSchedulersProvider, searchRepositoryProvider, stringProviderProvider);
  }

  public static OffersInteractor newInstance(DeveloperPreferences developerPreferences, DeviceInfo deviceInfo, FiltersRepository filtersRepository, HotelAnalyticsData hotelAnalyticsData, HotelOffersRepository hotelOffersRepository, HotelInfoRepository infoRepository, HotelScreenInitialData initialData, PriceFormatter priceFormatter, ProfilePreferences profilePreferences, RxSchedulers rxSchedulers, SearchRepository searchRepository, StringProvider stringProvider) {
    // Builds the interactor from values already in hand, without touching any provider; each
    // argument goes to the constructor as is.
    return new OffersInteractor(developerPreferences, deviceInfo, filtersRepository, hotelAnalyticsData, hotelOffersRepository, infoRepository, initialData, priceFormatter, profilePreferences, rxSchedulers, searchRepository, stringProvider);
  }
}
