/*
 * Builds HotelNameFilterInteractor for the Dagger graph from a filters provider and a search
 * repository provider. The providers are kept unread, and each get() reads both and calls the
 * constructor through newInstance, so every call yields a new interactor.
 */
package com.calbelor.ui.screen.filters.name;

import com.calbelor.core.filters.Filters;
import com.calbelor.sdk.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HotelNameFilterInteractor_Factory implements Factory<HotelNameFilterInteractor> {
  private final Provider<Filters> filtersProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  public HotelNameFilterInteractor_Factory(Provider<Filters> filtersProvider, Provider<SearchRepository> searchRepositoryProvider) {
    this.filtersProvider = filtersProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public HotelNameFilterInteractor get() {
    // Filters first, then the search repository, matching the constructor.
    return newInstance(filtersProvider.get(), searchRepositoryProvider.get());
  }

  public static HotelNameFilterInteractor_Factory create(Provider<Filters> filtersProvider, Provider<SearchRepository> searchRepositoryProvider) {
    return new HotelNameFilterInteractor_Factory(filtersProvider, searchRepositoryProvider);
  }

  // Takes ready values instead of providers and simply calls the constructor.
  public static HotelNameFilterInteractor newInstance(Filters filters, SearchRepository searchRepository) {
    return new HotelNameFilterInteractor(filters, searchRepository);
  }
}
