/*
 * Builds a StarRatingFilterInteractor from a Filters provider and a SearchRepository provider.
 * get() reads both providers on every call and passes the values to newInstance. create() wraps
 * the providers into a factory, while newInstance serves callers that already hold the values.
 */
package com.calbelor.ui.screen.filters.stars;

import com.calbelor.core.filters.Filters;
import com.calbelor.sdk.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StarRatingFilterInteractor_Factory implements Factory<StarRatingFilterInteractor> {
  private final Provider<Filters> filtersProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  public StarRatingFilterInteractor_Factory(Provider<Filters> filtersProvider, Provider<SearchRepository> searchRepositoryProvider) {
    this.filtersProvider = filtersProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public StarRatingFilterInteractor get() {
    return newInstance(filtersProvider.get(), searchRepositoryProvider.get());
  }

  public static StarRatingFilterInteractor_Factory create(Provider<Filters> filtersProvider, Provider<SearchRepository> searchRepositoryProvider) {
    return new StarRatingFilterInteractor_Factory(filtersProvider, searchRepositoryProvider);
  }

  // Constructs a new interactor on each call; no instance is cached here, so get() never hands
  // back the same object twice.
  public static StarRatingFilterInteractor newInstance(Filters filters, SearchRepository searchRepository) {
    return new StarRatingFilterInteractor(filters, searchRepository);
  }
}
