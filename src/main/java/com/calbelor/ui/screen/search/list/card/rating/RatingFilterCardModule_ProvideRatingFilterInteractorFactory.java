/*
 * Builds the rating filter card interactor on each get from the search repository, the filters
 * repository and a Filters value, taken from their providers in that order, and rejects a null
 * result. The static methods let callers build the factory or run the module method with ready
 * values.
 */
package com.calbelor.ui.screen.search.list.card.rating;

import com.calbelor.core.filters.Filters;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.sdk.SearchRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Nothing is cached here: each get builds a new interactor.
 */
public final class RatingFilterCardModule_ProvideRatingFilterInteractorFactory implements Factory<RatingFilterCardContract.Interactor> {
  public final RatingFilterCardModule module;

  public final Provider<SearchRepository> searchRepositoryProvider;

  public final Provider<FiltersRepository> filtersRepositoryProvider;

  /**
   * Asked inside the same get as the repositories, so the interactor receives the Filters that
   * this provider yields at that moment.
   */
  public final Provider<Filters> filtersProvider;

  public RatingFilterCardModule_ProvideRatingFilterInteractorFactory(RatingFilterCardModule module, Provider<SearchRepository> searchRepositoryProvider, Provider<FiltersRepository> filtersRepositoryProvider, Provider<Filters> filtersProvider) {
    this.module = module;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.filtersProvider = filtersProvider;
  }

  @Override
  public RatingFilterCardContract.Interactor get() {
    // Values are passed in the module method's order: search repository, filters repository,
    // filters.
    return provideRatingFilterInteractor(module, searchRepositoryProvider.get(), filtersRepositoryProvider.get(), filtersProvider.get());
  }

  public static RatingFilterCardModule_ProvideRatingFilterInteractorFactory create(RatingFilterCardModule module, Provider<SearchRepository> searchRepositoryProvider, Provider<FiltersRepository> filtersRepositoryProvider, Provider<Filters> filtersProvider) {
    return new RatingFilterCardModule_ProvideRatingFilterInteractorFactory(module, searchRepositoryProvider, filtersRepositoryProvider, filtersProvider);
  }

  /**
   * Calls the module with ready values and throws a NullPointerException if it returns null.
   */
  public static RatingFilterCardContract.Interactor provideRatingFilterInteractor(RatingFilterCardModule instance, SearchRepository searchRepository, FiltersRepository filtersRepository, Filters filters) {
    return Preconditions.checkNotNull(instance.provideRatingFilterInteractor(searchRepository, filtersRepository, filters), "Cannot return null from a non-@Nullable @Provides method");
  }
}
