/*
 * Supplies ResultsSuggestionViewModelMapper objects to Dagger from a places repository, a
 * passenger price calculator, a search-data repository and a search-parameters repository.
 * Providers given to the constructor or to create go into final fields. get resolves them in that
 * order and hands the results to newInstance, which calls the mapper's constructor.
 * ResultsViewModelBuilder_Factory takes a Provider of this mapper type, and since
 * dagger.internal.Factory extends javax.inject.Provider, this factory can serve as that provider.
 */
package ru.cyvatix.screen.results.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.searching.SearchDataRepository;
import ru.cyvatix.repositories.searching.SearchParamsRepository;
import ru.cyvatix.screen.common.repository.PlacesRepository;
import ru.cyvatix.search.PassengerPriceCalculator;

public final class ResultsSuggestionViewModelMapper_Factory implements Factory<ResultsSuggestionViewModelMapper> {
  public final Provider<PlacesRepository> placesRepositoryProvider;

  public final Provider<PassengerPriceCalculator> priceCalculatorProvider;

  public final Provider<SearchDataRepository> searchDataRepositoryProvider;

  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public ResultsSuggestionViewModelMapper_Factory(Provider<PlacesRepository> placesRepositoryProvider,
      Provider<PassengerPriceCalculator> priceCalculatorProvider,
      Provider<SearchDataRepository> searchDataRepositoryProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    this.placesRepositoryProvider = placesRepositoryProvider;
    this.priceCalculatorProvider = priceCalculatorProvider;
    this.searchDataRepositoryProvider = searchDataRepositoryProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
  }

  /**
   * Every call builds a separate mapper. If this factory is used as the tipCardsMapperProvider of
   * ResultsViewModelBuilder_Factory, each results builder that factory creates gets its own
   * mapper, built from four fresh provider lookups.
   */
  @Override
  public ResultsSuggestionViewModelMapper get() {
    return newInstance(placesRepositoryProvider.get(), priceCalculatorProvider.get(), searchDataRepositoryProvider.get(), searchParamsRepositoryProvider.get());
  }

  public static ResultsSuggestionViewModelMapper_Factory create(
      Provider<PlacesRepository> placesRepositoryProvider,
      Provider<PassengerPriceCalculator> priceCalculatorProvider,
      Provider<SearchDataRepository> searchDataRepositoryProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    return new ResultsSuggestionViewModelMapper_Factory(placesRepositoryProvider, priceCalculatorProvider, searchDataRepositoryProvider, searchParamsRepositoryProvider);
  }

  public static ResultsSuggestionViewModelMapper newInstance(
      PlacesRepository placesRepository, PassengerPriceCalculator priceCalculator,
      SearchDataRepository searchDataRepository, SearchParamsRepository searchParamsRepository) {
    return new ResultsSuggestionViewModelMapper(placesRepository, priceCalculator, searchDataRepository, searchParamsRepository);
  }
}
