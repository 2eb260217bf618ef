/*
 * Supplies DirectDatesSuggestionProvider objects to Dagger. It holds providers for a
 * direct-flights repository, for search metrics and for search parameters. get resolves all three
 * in that order and passes them to newInstance, which calls the matching constructor. Unlike the
 * two cheaper-suggestion factories, it takes no price calculator or flight interactor.
 */
package ru.cyvatix.screen.results.tips.delegates;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.alternativeflights.AlternativeDirectFlightsRepository;
import ru.cyvatix.repositories.searching.SearchMetricsRepository;
import ru.cyvatix.repositories.searching.SearchParamsRepository;

public final class DirectDatesSuggestionProvider_Factory implements Factory<DirectDatesSuggestionProvider> {
  public final Provider<AlternativeDirectFlightsRepository> directFlightsRepositoryProvider;

  public final Provider<SearchMetricsRepository> searchMetricsRepositoryProvider;

  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public DirectDatesSuggestionProvider_Factory(
      Provider<AlternativeDirectFlightsRepository> directFlightsRepositoryProvider,
      Provider<SearchMetricsRepository> searchMetricsRepositoryProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    this.directFlightsRepositoryProvider = directFlightsRepositoryProvider;
    this.searchMetricsRepositoryProvider = searchMetricsRepositoryProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
  }

  /**
   * No instance is cached, so every get call yields a new DirectDatesSuggestionProvider. If any
   * provider throws, the constructor is never reached.
   */
  @Override
  public DirectDatesSuggestionProvider get() {
    return newInstance(directFlightsRepositoryProvider.get(), searchMetricsRepositoryProvider.get(), searchParamsRepositoryProvider.get());
  }

  public static DirectDatesSuggestionProvider_Factory create(
      Provider<AlternativeDirectFlightsRepository> directFlightsRepositoryProvider,
      Provider<SearchMetricsRepository> searchMetricsRepositoryProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    return new DirectDatesSuggestionProvider_Factory(directFlightsRepositoryProvider, searchMetricsRepositoryProvider, searchParamsRepositoryProvider);
  }

  /**
   * get relies on this argument order. Reordering these parameters means changing the get call and
   * the DirectDatesSuggestionProvider constructor call together.
   */
  public static DirectDatesSuggestionProvider newInstance(
      AlternativeDirectFlightsRepository directFlightsRepository,
      SearchMetricsRepository searchMetricsRepository, SearchParamsRepository searchParamsRepository) {
    return new DirectDatesSuggestionProvider(directFlightsRepository, searchMetricsRepository, searchParamsRepository);
  }
}
