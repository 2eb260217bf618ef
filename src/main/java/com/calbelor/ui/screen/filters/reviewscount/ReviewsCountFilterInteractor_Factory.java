/*
 * Builds ReviewsCountFilterInteractor for the Dagger graph from providers of filters and the
 * search repository. The providers are stored unread. Each get() reads both and calls the
 * constructor through newInstance, so every call yields a new interactor.
 */
package com.calbelor.ui.screen.filters.reviewscount;

import com.calbelor.core.filters.Filters;
import com.calbelor.sdk.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReviewsCountFilterInteractor_Factory implements Factory<ReviewsCountFilterInteractor> {
  private final Provider<Filters> filtersProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  public ReviewsCountFilterInteractor_Factory(Provider<Filters> filtersProvider, Provider<SearchRepository> searchRepositoryProvider) {
    this.filtersProvider = filtersProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public ReviewsCountFilterInteractor get() {
    // Filters first, then the search repository, as the constructor expects.
    return newInstance(filtersProvider.get(), searchRepositoryProvider.get());
  }

  public static ReviewsCountFilterInteractor_Factory create(Provider<Filters> filtersProvider, Provider<SearchRepository> searchRepositoryProvider) {
    return new ReviewsCountFilterInteractor_Factory(filtersProvider, searchRepositoryProvider);
  }

  // Takes ready values rather than providers and calls the constructor.
  public static ReviewsCountFilterInteractor newInstance(Filters filters, SearchRepository searchRepository) {
    return new ReviewsCountFilterInteractor(filters, searchRepository);
  }
}
