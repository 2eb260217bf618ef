/*
 * Creates RatingFilterCardInteractor instances from three Provider objects. get() resolves them in
 * declaration order and hands the values to newInstance(), which calls the constructor. create()
 * mirrors the public constructor.
 */
package com.calbelor.ui.screen.search.list.card.rating;

import com.calbelor.core.filters.Filters;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.sdk.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RatingFilterCardInteractor_Factory implements Factory<RatingFilterCardInteractor> {
  public final Provider<SearchRepository> searchRepositoryProvider;

  public final Provider<FiltersRepository> filtersRepositoryProvider;

  public final Provider<Filters> filtersProvider;

  /**
   * Providers are kept unresolved and are not null-checked here.
   */
  public RatingFilterCardInteractor_Factory(Provider<SearchRepository> searchRepositoryProvider,
      Provider<FiltersRepository> filtersRepositoryProvider, Provider<Filters> filtersProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.filtersProvider = filtersProvider;
  }

  /**
   * Each call creates a new interactor and queries all three providers again: searchRepository,
   * then filtersRepository, then filters.
   */
  @Override
  public RatingFilterCardInteractor get() {
    return newInstance(searchRepositoryProvider.get(), filtersRepositoryProvider.get(), filtersProvider.get());
  }

  public static RatingFilterCardInteractor_Factory create(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<FiltersRepository> filtersRepositoryProvider, Provider<Filters> filtersProvider) {
    return new RatingFilterCardInteractor_Factory(searchRepositoryProvider, filtersRepositoryProvider, filtersProvider);
  }

  /**
   * Passes the values straight to the constructor in its parameter order.
   */
  public static RatingFilterCardInteractor newInstance(SearchRepository searchRepository,
      FiltersRepository filtersRepository, Filters filters) {
    return new RatingFilterCardInteractor(searchRepository, filtersRepository, filters);
  }
}
