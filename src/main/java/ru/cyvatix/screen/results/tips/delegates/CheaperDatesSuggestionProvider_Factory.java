/*
 * Builds CheaperDatesSuggestionProvider objects for Dagger from four injected dependencies. The
 * constructor or the static create method stores one javax.inject.Provider per dependency. Each
 * call to get then pulls a value from every provider and hands them to newInstance, which calls
 * the CheaperDatesSuggestionProvider constructor. Callers that already hold the four objects can
 * call newInstance directly and skip the providers.
 */
package ru.cyvatix.screen.results.tips.delegates;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.searching.SearchMetricsRepository;
import ru.cyvatix.repositories.searching.SearchParamsRepository;
import ru.cyvatix.screen.results.tips.AlternativeFlightInteractor;
import ru.cyvatix.search.PassengerPriceCalculator;

public final class CheaperDatesSuggestionProvider_Factory implements Factory<CheaperDatesSuggestionProvider> {
  /**
   * The provider fields are public and final, so they are set once in the constructor and never
   * reassigned. Nothing checks them for null, so a null provider fails only when get runs, with a
   * NullPointerException.
   */
  public final Provider<AlternativeFlightInteractor> alternativeFlightInteractorProvider;

  public final Provider<PassengerPriceCalculator> priceCalculatorProvider;

  public final Provider<SearchMetricsRepository> searchMetricsRepositoryProvider;

  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public CheaperDatesSuggestionProvider_Factory(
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
   * Builds a new instance on every call, because newInstance always uses new. Two calls to get
   * mean eight provider calls and two distinct objects. Java evaluates arguments left to right, so
   * the providers are asked in field order, and an exception from one stops the later ones and the
   * construction.
   */
  @Override
  public CheaperDatesSuggestionProvider get() {
    return newInstance(alternativeFlightInteractorProvider.get(), priceCalculatorProvider.get(), searchMetricsRepositoryProvider.get(), searchParamsRepositoryProvider.get());
  }

  public static CheaperDatesSuggestionProvider_Factory create(
      Provider<AlternativeFlightInteractor> alternativeFlightInteractorProvider,
      Provider<PassengerPriceCalculator> priceCalculatorProvider,
      Provider<SearchMetricsRepository> searchMetricsRepositoryProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    return new CheaperDatesSuggestionProvider_Factory(alternativeFlightInteractorProvider, priceCalculatorProvider, searchMetricsRepositoryProvider, searchParamsRepositoryProvider);
  }

  public static CheaperDatesSuggestionProvider newInstance(
      AlternativeFlightInteractor alternativeFlightInteractor, PassengerPriceCalculator priceCalculator,
      SearchMetricsRepository searchMetricsRepository,
      SearchParamsRepository searchParamsRepository) {
    return new CheaperDatesSuggestionProvider(alternativeFlightInteractor, priceCalculator, searchMetricsRepository, searchParamsRepository);
  }
}
