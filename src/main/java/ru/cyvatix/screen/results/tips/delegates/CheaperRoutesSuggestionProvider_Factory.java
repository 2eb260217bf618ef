/*
 * Builds CheaperRoutesSuggestionProvider objects for Dagger from the same four dependency types,
 * in the same order, as the cheaper dates factory; only the constructed type differs. Providers
 * passed to the constructor or to create are kept in final fields. Each get call reads one value
 * from each of them and forwards the values to newInstance. newInstance is the direct path for
 * callers that already have the dependencies and need no providers.
 */
package ru.cyvatix.screen.results.tips.delegates;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.searching.SearchMetricsRepository;
import ru.cyvatix.repositories.searching.SearchParamsRepository;
import ru.cyvatix.screen.results.tips.AlternativeFlightInteractor;
import ru.cyvatix.search.PassengerPriceCalculator;

public final class CheaperRoutesSuggestionProvider_Factory implements Factory<CheaperRoutesSuggestionProvider> {
  public final Provider<AlternativeFlightInteractor> alternativeFlightInteractorProvider;

  public final Provider<PassengerPriceCalculator> priceCalculatorProvider;

  public final Provider<SearchMetricsRepository> searchMetricsRepositoryProvider;

  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public CheaperRoutesSuggestionProvider_Factory(
      Provider<AlternativeFlightInteractor> alternativeFlightInteractorProvider,
      Provider<PassengerPriceCalculator> priceCalculatorProvider,
      Provider<SearchMetricsRepository> searchMetricsRepositoryProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    this.alternativeFlightInteractorProvider = alternativeFlightInteractorProvider;
    this.priceCalculatorProvider = priceCalculatorProvider;
    this.searchMetricsRepositoryProvider = searchMetricsRepositoryProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
  }

  /**
   * Each call reads all four providers again and constructs a new object. Whether the dependencies
   * themselves are shared between calls depends only on what the providers return.
   */
  @Override
  public CheaperRoutesSuggestionProvider get() {
    return newInstance(alternativeFlightInteractorProvider.get(), priceCalculatorProvider.get(), searchMetricsRepositoryProvider.get(), searchParamsRepositoryProvider.get());
  }

  /**
   * Does nothing beyond calling the public constructor, so both ways of building the factory give
   * the same result.
   */
  public static CheaperRoutesSuggestionProvider_Factory create(
      Provider<AlternativeFlightInteractor> alternativeFlightInteractorProvider,
      Provider<PassengerPriceCalculator> priceCalculatorProvider,
      Provider<SearchMetricsRepository> searchMetricsRepositoryProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    return new CheaperRoutesSuggestionProvider_Factory(alternativeFlightInteractorProvider, priceCalculatorProvider, searchMetricsRepositoryProvider, searchParamsRepositoryProvider);
  }

  public static CheaperRoutesSuggestionProvider newInstance(
      AlternativeFlightInteractor alternativeFlightInteractor, PassengerPriceCalculator priceCalculator,
      SearchMetricsRepository searchMetricsRepository,
      SearchParamsRepository searchParamsRepository) {
    return new CheaperRoutesSuggestionProvider(alternativeFlightInteractor, priceCalculator, searchMetricsRepository, searchParamsRepository);
  }
}
