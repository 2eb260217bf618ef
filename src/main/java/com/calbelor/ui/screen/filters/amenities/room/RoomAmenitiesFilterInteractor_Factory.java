/*
 * Produces RoomAmenitiesFilterInteractor objects through Dagger's Factory contract, with the same
 * three dependencies in the same order as the hotel amenities factory. The constructor only keeps
 * the providers. Every get() reads one value from each, filters first, then strings, then the
 * search repository, and calls newInstance, which can also be used alone when the three values
 * already exist.
 */
package com.calbelor.ui.screen.filters.amenities.room;

import com.calbelor.core.filters.Filters;
import com.calbelor.sdk.SearchRepository;
import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomAmenitiesFilterInteractor_Factory implements Factory<RoomAmenitiesFilterInteractor> {
  private final Provider<Filters> filtersProvider;

  private final Provider<StringProvider> stringProviderProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  public RoomAmenitiesFilterInteractor_Factory(Provider<Filters> filtersProvider, Provider<StringProvider> stringProviderProvider, Provider<SearchRepository> searchRepositoryProvider) {
    this.filtersProvider = filtersProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public RoomAmenitiesFilterInteractor get() {
    // Nothing is cached between calls: two get() calls query each provider twice and build two
    // interactors.
    return newInstance(filtersProvider.get(), stringProviderProvider.get(), searchRepositoryProvider.get());
  }

  public static RoomAmenitiesFilterInteractor_Factory create(Provider<Filters> filtersProvider, Provider<StringProvider> stringProviderProvider, Provider<SearchRepository> searchRepositoryProvider) {
    return new RoomAmenitiesFilterInteractor_Factory(filtersProvider, stringProviderProvider, searchRepositoryProvider);
  }

  public static RoomAmenitiesFilterInteractor newInstance(Filters filters, StringProvider stringProvider, SearchRepository searchRepository) {
    return new RoomAmenitiesFilterInteractor(filters, stringProvider, searchRepository);
  }
}
