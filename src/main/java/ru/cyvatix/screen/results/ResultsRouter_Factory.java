/*
 * Supplies ResultsRouter instances through Dagger from eight providers: an activity provider, the
 * app router, alternative-flight and hotel-search interactors, places and search-parameter
 * repositories, and a passenger price calculator with its hint formatter. The providers are stored
 * on construction and resolved in parameter order only inside get(), which builds a new router
 * through newInstance on every call. As a Provider<ResultsRouter>, the factory can fill the
 * routerProvider slot of ResultsPresenter_Factory.
 */
package ru.cyvatix.screen.results;

import cyvatix.common.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.hotels.HotelsSearchInteractor;
import ru.cyvatix.repositories.searching.SearchParamsRepository;
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider;
import ru.cyvatix.screen.common.repository.PlacesRepository;
import ru.cyvatix.screen.results.tips.AlternativeFlightInteractor;
import ru.cyvatix.search.PassengerPriceCalculator;
import ru.cyvatix.utils.PassengerPriceHintFormatter;

public final class ResultsRouter_Factory implements Factory<ResultsRouter> {
  /**
   * Named activityProvider, this is a Provider<BaseActivityProvider>; its get() result is passed
   * on under the same name.
   */
  public final Provider<BaseActivityProvider> activityProvider;

  /**
   * AppAccessDelegate_Factory also takes AppRouter and HotelsSearchInteractor; whether the two
   * built objects share them depends on the providers passed in.
   */
  public final Provider<AppRouter> appRouterProvider;

  public final Provider<AlternativeFlightInteractor> alternativeFlightInteractorProvider;

  public final Provider<HotelsSearchInteractor> hotelsSearchInteractorProvider;

  public final Provider<PlacesRepository> placesRepositoryProvider;

  /**
   * The price calculator and the hint formatter come from separate providers, each resolved once
   * per get().
   */
  public final Provider<PassengerPriceCalculator> priceCalculatorProvider;

  public final Provider<PassengerPriceHintFormatter> priceHintFormatterProvider;

  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  /**
   * No provider is resolved or null-checked here; a null one fails only when get() calls it.
   */
  public ResultsRouter_Factory(Provider<BaseActivityProvider> activityProvider,
      Provider<AppRouter> appRouterProvider,
      Provider<AlternativeFlightInteractor> alternativeFlightInteractorProvider,
      Provider<HotelsSearchInteractor> hotelsSearchInteractorProvider,
      Provider<PlacesRepository> placesRepositoryProvider,
      Provider<PassengerPriceCalculator> priceCalculatorProvider,
      Provider<PassengerPriceHintFormatter> priceHintFormatterProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    this.activityProvider = activityProvider;
    this.appRouterProvider = appRouterProvider;
    this.alternativeFlightInteractorProvider = alternativeFlightInteractorProvider;
    this.hotelsSearchInteractorProvider = hotelsSearchInteractorProvider;
    this.placesRepositoryProvider = placesRepositoryProvider;
    this.priceCalculatorProvider = priceCalculatorProvider;
    this.priceHintFormatterProvider = priceHintFormatterProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
  }

  /**
   * Calls the eight providers left to right. If placesRepositoryProvider (fifth) throws, four are
   * already resolved, three are never asked, and no router is built.
   */
  @Override
  public ResultsRouter get() {
    return newInstance(activityProvider.get(), appRouterProvider.get(), alternativeFlightInteractorProvider.get(), hotelsSearchInteractorProvider.get(), placesRepositoryProvider.get(), priceCalculatorProvider.get(), priceHintFormatterProvider.get(), searchParamsRepositoryProvider.get());
  }

  public static ResultsRouter_Factory create(Provider<BaseActivityProvider> activityProvider,
      Provider<AppRouter> appRouterProvider,
      Provider<AlternativeFlightInteractor> alternativeFlightInteractorProvider,
      Provider<HotelsSearchInteractor> hotelsSearchInteractorProvider,
      Provider<PlacesRepository> placesRepositoryProvider,
      Provider<PassengerPriceCalculator> priceCalculatorProvider,
      Provider<PassengerPriceHintFormatter> priceHintFormatterProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    return new ResultsRouter_Factory(activityProvider, appRouterProvider, alternativeFlightInteractorProvider, hotelsSearchInteractorProvider, placesRepositoryProvider, priceCalculatorProvider, priceHintFormatterProvider, searchParamsRepositoryProvider);
  }

  /**
   * Builds a router from ready instances, forwarding them by position to the ResultsRouter
   * constructor without touching any provider.
   */
  public static ResultsRouter newInstance(BaseActivityProvider activityProvider,
      AppRouter appRouter, AlternativeFlightInteractor alternativeFlightInteractor,
      HotelsSearchInteractor hotelsSearchInteractor, PlacesRepository placesRepository,
      PassengerPriceCalculator priceCalculator, PassengerPriceHintFormatter priceHintFormatter,
      SearchParamsRepository searchParamsRepository) {
    return new ResultsRouter(activityProvider, appRouter, alternativeFlightInteractor, hotelsSearchInteractor, placesRepository, priceCalculator, priceHintFormatter, searchParamsRepository);
  }
}
