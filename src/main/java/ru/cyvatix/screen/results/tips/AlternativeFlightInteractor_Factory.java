/*
 * Supplies AlternativeFlightInteractor instances built from an AlternativeFlightRepository, a
 * PassengerPriceCalculator and a SearchMetricsRepository. Each dependency is kept as a Provider
 * and resolved only inside get(), which forwards the three values to newInstance. Every get()
 * therefore constructs a separate interactor.
 */
package ru.cyvatix.screen.results.tips;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.alternativeflights.AlternativeFlightRepository;
import ru.cyvatix.repositories.searching.SearchMetricsRepository;
import ru.cyvatix.search.PassengerPriceCalculator;

public final class AlternativeFlightInteractor_Factory implements Factory<AlternativeFlightInteractor> {
  /**
   * The name is simply repositoryProvider, but the field is typed to AlternativeFlightRepository;
   * the search metrics repository has its own field.
   */
  public final Provider<AlternativeFlightRepository> repositoryProvider;

  public final Provider<PassengerPriceCalculator> priceCalculatorProvider;

  public final Provider<SearchMetricsRepository> searchMetricsRepositoryProvider;

  public AlternativeFlightInteractor_Factory(
      Provider<AlternativeFlightRepository> repositoryProvider,
      Provider<PassengerPriceCalculator> priceCalculatorProvider,
      Provider<SearchMetricsRepository> searchMetricsRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.priceCalculatorProvider = priceCalculatorProvider;
    this.searchMetricsRepositoryProvider = searchMetricsRepositoryProvider;
  }

  @Override
  public AlternativeFlightInteractor get() {
    // Resolves the repository, then the price calculator, then the search metrics repository, left
    // to right and once per call.
    return newInstance(repositoryProvider.get(), priceCalculatorProvider.get(), searchMetricsRepositoryProvider.get());
  }

  public static AlternativeFlightInteractor_Factory create(
      Provider<AlternativeFlightRepository> repositoryProvider,
      Provider<PassengerPriceCalculator> priceCalculatorProvider,
      Provider<SearchMetricsRepository> searchMetricsRepositoryProvider) {
    return new AlternativeFlightInteractor_Factory(repositoryProvider, priceCalculatorProvider, searchMetricsRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold all three dependencies.
   */
  public static AlternativeFlightInteractor newInstance(
      AlternativeFlightRepository repository, PassengerPriceCalculator priceCalculator,
      SearchMetricsRepository searchMetricsRepository) {
    return new AlternativeFlightInteractor(repository, priceCalculator, searchMetricsRepository);
  }
}
