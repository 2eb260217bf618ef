/*
 * Builds HotelSuggestionsRepository for Dagger from four providers: initial data, search
 * repository, hotel offers repository and API. The constructor and create only store them. get
 * resolves all four on each call and passes them to newInstance, so each call returns a new
 * repository built from whatever the providers give at that moment.
 */
package com.calbelor.ui.screen.hotel.repo;

import com.calbelor.api.CalbelorApi;
import com.calbelor.core.hotel.HotelScreenInitialData;
import com.calbelor.sdk.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HotelSuggestionsRepository_Factory implements Factory<HotelSuggestionsRepository> {
  private final Provider<HotelScreenInitialData> initialDataProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  // The offers repository comes through its provider too, so sharing it with other repositories of
  // the screen depends on how that binding is scoped.
  private final Provider<HotelOffersRepository> hotelOffersRepositoryProvider;

  private final Provider<CalbelorApi> apiProvider;

  public HotelSuggestionsRepository_Factory(Provider<HotelScreenInitialData> initialDataProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<HotelOffersRepository> hotelOffersRepositoryProvider, Provider<CalbelorApi> apiProvider) {
    this.initialDataProvider = initialDataProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.hotelOffersRepositoryProvider = hotelOffersRepositoryProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public HotelSuggestionsRepository get() {
    // Resolves the providers in constructor order. If one throws, the build stops before the
    // repository's constructor runs.
    return newInstance(initialDataProvider.get(), searchRepositoryProvider.get(), hotelOffersRepositoryProvider.get(), apiProvider.get());
  }

  public static HotelSuggestionsRepository_Factory create(Provider<HotelScreenInitialData> initialDataProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<HotelOffersRepository> hotelOffersRepositoryProvider, Provider<CalbelorApi> apiProvider) {
    return new HotelSuggestionsRepository_Factory(initialDataProvider, searchRepositoryProvider, hotelOffersRepositoryProvider, apiProvider);
  }

  // Parameter order must match HotelSuggestionsRepository's constructor. All four types differ, so
  // a swapped argument fails to compile.
  public static HotelSuggestionsRepository newInstance(HotelScreenInitialData initialData, SearchRepository searchRepository, HotelOffersRepository hotelOffersRepository, CalbelorApi api) {
    return new HotelSuggestionsRepository(initialData, searchRepository, hotelOffersRepository, api);
  }
}
