/*
 * Provides CountrySelectorPresenter instances from five providers: the country interactor, the
 * router, the airport-selection interactor, the stats preferences repository and the event bus
 * wrapper. get asks each provider in turn and passes the values to newInstance, which calls the
 * presenter constructor. create only stores the providers in a new factory, and no presenter is
 * cached between calls.
 */
package ru.cyvatix.screen.airportselector.country_selector;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.BusProvider;
import ru.cyvatix.repositories.statistics.StatsPrefsRepository;
import ru.cyvatix.screen.airportselector.autocomplete_airport.interactor.SelectAirportInteractor;

public final class CountrySelectorPresenter_Factory implements Factory<CountrySelectorPresenter> {
  public final Provider<CountrySelectorInteractor> countrySelectorInteractorProvider;

  public final Provider<CountrySelectorRouter> countrySelectorRouterProvider;

  public final Provider<SelectAirportInteractor> selectAirportInteractorProvider;

  public final Provider<StatsPrefsRepository> statsPrefsRepositoryProvider;

  public final Provider<BusProvider> eventBusProvider;

  public CountrySelectorPresenter_Factory(
      Provider<CountrySelectorInteractor> countrySelectorInteractorProvider,
      Provider<CountrySelectorRouter> countrySelectorRouterProvider,
      Provider<SelectAirportInteractor> selectAirportInteractorProvider,
      Provider<StatsPrefsRepository> statsPrefsRepositoryProvider,
      Provider<BusProvider> eventBusProvider) {
    this.countrySelectorInteractorProvider = countrySelectorInteractorProvider;
    this.countrySelectorRouterProvider = countrySelectorRouterProvider;
    this.selectAirportInteractorProvider = selectAirportInteractorProvider;
    this.statsPrefsRepositoryProvider = statsPrefsRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public CountrySelectorPresenter get() {
    // Every call resolves all five providers. The presenter therefore shares an interactor, router
    // or bus with other objects only when the matching provider returns a shared instance.
    return newInstance(countrySelectorInteractorProvider.get(), countrySelectorRouterProvider.get(), selectAirportInteractorProvider.get(), statsPrefsRepositoryProvider.get(), eventBusProvider.get());
  }

  public static CountrySelectorPresenter_Factory create(
      Provider<CountrySelectorInteractor> countrySelectorInteractorProvider,
      Provider<CountrySelectorRouter> countrySelectorRouterProvider,
      Provider<SelectAirportInteractor> selectAirportInteractorProvider,
      Provider<StatsPrefsRepository> statsPrefsRepositoryProvider,
      Provider<BusProvider> eventBusProvider) {
    return new CountrySelectorPresenter_Factory(countrySelectorInteractorProvider, countrySelectorRouterProvider, selectAirportInteractorProvider, statsPrefsRepositoryProvider, eventBusProvider);
  }

  /**
   * Lets callers that already hold the dependencies build a presenter without providers. The
   * parameter order follows the presenter constructor.
   */
  public static CountrySelectorPresenter newInstance(
      CountrySelectorInteractor countrySelectorInteractor,
      CountrySelectorRouter countrySelectorRouter,
      SelectAirportInteractor selectAirportInteractor, StatsPrefsRepository statsPrefsRepository,
      BusProvider eventBus) {
    return new CountrySelectorPresenter(countrySelectorInteractor, countrySelectorRouter, selectAirportInteractor, statsPrefsRepository, eventBus);
  }
}
