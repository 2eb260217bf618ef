/*
 * Holds a Provider for Filters and one for SearchRepository, and builds a RatingFilterInteractor
 * only when get() is called. Each get() reads both providers and passes the values through
 * newInstance() to the constructor. create() is a static wrapper around the constructor, and
 * newInstance() lets callers that already hold the values skip the providers. No instance is
 * reused between get() calls.
 */
package com.calbelor.ui.screen.filters.rating;

import com.calbelor.core.filters.Filters;
import com.calbelor.sdk.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RatingFilterInteractor_Factory implements Factory<RatingFilterInteractor> {
  public final Provider<Filters> filtersProvider;

  public final Provider<SearchRepository> searchRepositoryProvider;

  public RatingFilterInteractor_Factory(Provider<Filters> filtersProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    this.filtersProvider = filtersProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public RatingFilterInteractor get() {
    return newInstance(filtersProvider.get(), searchRepositoryProvider.get());
  }

  public static RatingFilterInteractor_Factory create(Provider<Filters> filtersProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    return new RatingFilterInteractor_Factory(filtersProvider, searchRepositoryProvider);
  }

  public static RatingFilterInteractor newInstance(Filters filters,
      SearchRepository searchRepository) {
    return new RatingFilterInteractor(filters, searchRepository);
  }
}
