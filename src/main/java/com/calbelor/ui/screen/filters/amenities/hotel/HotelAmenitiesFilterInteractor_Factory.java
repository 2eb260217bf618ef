/*
 * Builds HotelAmenitiesFilterInteractor for Dagger's Factory contract from three providers that
 * the constructor stores. Each get() asks the providers in the order filters, string provider,
 * search repository, and passes the results to newInstance. create wraps providers, and
 * newInstance builds directly from values in hand.
 */
package com.calbelor.ui.screen.filters.amenities.hotel;

import com.calbelor.core.filters.Filters;
import com.calbelor.sdk.SearchRepository;
import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HotelAmenitiesFilterInteractor_Factory implements Factory<HotelAmenitiesFilterInteractor> {
  private final Provider<Filters> filtersProvider;

  // The doubled name means a provider of StringProvider; its value is passed second, matching the
  // interactor's constructor.
  private final Provider<StringProvider> stringProviderProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  public HotelAmenitiesFilterInteractor_Factory(Provider<Filters> filtersProvider, Provider<StringProvider> stringProviderProvider, Provider<SearchRepository> searchRepositoryProvider) {
    this.filtersProvider = filtersProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public HotelAmenitiesFilterInteractor get() {
    // Unlike the agencies and chains factories, the string provider comes before the search
    // repository here.
    return newInstance(filtersProvider.get(), stringProviderProvider.get(), searchRepositoryProvider.get());
  }

  public static HotelAmenitiesFilterInteractor_Factory create(Provider<Filters> filtersProvider, Provider<StringProvider> stringProviderProvider, Provider<SearchRepository> searchRepositoryProvider) {
    return new HotelAmenitiesFilterInteractor_Factory(filtersProvider, stringProviderProvider, searchRepositoryProvider);
  }

  public static HotelAmenitiesFilterInteractor newInstance(Filters filters, StringProvider stringProvider, SearchRepository searchRepository) {
    return new HotelAmenitiesFilterInteractor(filters, stringProvider, searchRepository);
  }
}
