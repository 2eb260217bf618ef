/*
 * Supplies SelectAirportInteractor instances for dependency injection from seven providers, one
 * per constructor argument. Building the factory through create() or the constructor only stores
 * the providers. get() resolves all seven at that moment and passes them to newInstance, which
 * calls the interactor constructor directly. newInstance also works on its own when the arguments
 * are already at hand, without going through any provider.
 */
package ru.cyvatix.screen.airportselector.autocomplete_airport.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.autocomplete.AutocompleteSearchRepository;
import ru.cyvatix.repositories.history.HistorySearchRepository;
import ru.cyvatix.repositories.searching.SearchParamsStorage;
import ru.cyvatix.screen.airportselector.repository.AutocompleteItemsRepository;
import ru.cyvatix.screen.common.repository.LocationSearchRepository;
import ru.cyvatix.source.DeviceDataProvider;
import ru.cyvatix.statistics.AsAppStatistics;

public final class SelectAirportInteractor_Factory implements Factory<SelectAirportInteractor> {
  public final Provider<AutocompleteSearchRepository> autocompleteSearchRepositoryProvider;

  /**
   * Unlike the other fields, this name has no Provider suffix, but it is still a Provider that
   * get() must resolve.
   */
  public final Provider<DeviceDataProvider> deviceDataProvider;

  public final Provider<HistorySearchRepository> historySearchRepositoryProvider;

  public final Provider<AutocompleteItemsRepository> autocompleteItemsRepositoryProvider;

  public final Provider<LocationSearchRepository> locationSearchRepositoryProvider;

  public final Provider<SearchParamsStorage> searchParamsStorageProvider;

  public final Provider<AsAppStatistics> asAppStatisticsProvider;

  /**
   * Keeps the providers without calling them, so the factory can exist before any of its
   * dependencies can be produced.
   */
  public SelectAirportInteractor_Factory(
      Provider<AutocompleteSearchRepository> autocompleteSearchRepositoryProvider,
      Provider<DeviceDataProvider> deviceDataProvider,
      Provider<HistorySearchRepository> historySearchRepositoryProvider,
      Provider<AutocompleteItemsRepository> autocompleteItemsRepositoryProvider,
      Provider<LocationSearchRepository> locationSearchRepositoryProvider,
      Provider<SearchParamsStorage> searchParamsStorageProvider,
      Provider<AsAppStatistics> asAppStatisticsProvider) {
    this.autocompleteSearchRepositoryProvider = autocompleteSearchRepositoryProvider;
    this.deviceDataProvider = deviceDataProvider;
    this.historySearchRepositoryProvider = historySearchRepositoryProvider;
    this.autocompleteItemsRepositoryProvider = autocompleteItemsRepositoryProvider;
    this.locationSearchRepositoryProvider = locationSearchRepositoryProvider;
    this.searchParamsStorageProvider = searchParamsStorageProvider;
    this.asAppStatisticsProvider = asAppStatisticsProvider;
  }

  @Override
  public SelectAirportInteractor get() {
    // Each get() calls every provider exactly once, in the order of the interactor's constructor
    // parameters. An exception from any provider aborts the call before the interactor is built.
    // Whether two get() calls share repository instances depends only on what the providers
    // return.
    return newInstance(autocompleteSearchRepositoryProvider.get(), deviceDataProvider.get(), historySearchRepositoryProvider.get(), autocompleteItemsRepositoryProvider.get(), locationSearchRepositoryProvider.get(), searchParamsStorageProvider.get(), asAppStatisticsProvider.get());
  }

  public static SelectAirportInteractor_Factory create(
      Provider<AutocompleteSearchRepository> autocompleteSearchRepositoryProvider,
      Provider<DeviceDataProvider> deviceDataProvider,
      Provider<HistorySearchRepository> historySearchRepositoryProvider,
      Provider<AutocompleteItemsRepository> autocompleteItemsRepositoryProvider,
      Provider<LocationSearchRepository> locationSearchRepositoryProvider,
      Provider<SearchParamsStorage> searchParamsStorageProvider,
      Provider<AsAppStatistics> asAppStatisticsProvider) {
    // Equivalent to calling the constructor with the same seven providers.
    return new SelectAirportInteractor_Factory(autocompleteSearchRepositoryProvider, deviceDataProvider, historySearchRepositoryProvider, autocompleteItemsRepositoryProvider, locationSearchRepositoryProvider, searchParamsStorageProvider, asAppStatisticsProvider);
  }

  public static SelectAirportInteractor newInstance(
      AutocompleteSearchRepository autocompleteSearchRepository, DeviceDataProvider deviceDataProvider,
      HistorySearchRepository historySearchRepository,
      AutocompleteItemsRepository autocompleteItemsRepository,
      LocationSearchRepository locationSearchRepository, SearchParamsStorage searchParamsStorage,
      AsAppStatistics asAppStatistics) {
    // The seven parameters all have distinct types, so a swapped argument would not compile. This
    // call must still be kept in step with the interactor constructor whenever that signature
    // changes.
    return new SelectAirportInteractor(autocompleteSearchRepository, deviceDataProvider, historySearchRepository, autocompleteItemsRepository, locationSearchRepository, searchParamsStorage, asAppStatistics);
  }
}
