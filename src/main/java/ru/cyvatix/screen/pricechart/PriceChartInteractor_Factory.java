/*
 * Creates PriceChartInteractor instances from six providers. get() resolves each provider in turn
 * and passes the values to newInstance, which calls the interactor constructor in the same
 * parameter order. No instance is cached, so every get() yields a new interactor and calls all six
 * providers again. create() is the construction entry point, and newInstance serves callers that
 * already hold the six values.
 */
package ru.cyvatix.screen.pricechart;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.core.search.params.SearchParams;
import ru.cyvatix.repositories.pricecalendar.PriceChartRepository;
import ru.cyvatix.screen.common.repository.PlacesRepository;
import ru.cyvatix.screen.pricechart.model.PriceChartParams;
import ru.cyvatix.search.SearchManager;
import ru.cyvatix.source.DeviceDataProvider;

public final class PriceChartInteractor_Factory implements Factory<PriceChartInteractor> {
  /**
   * Supplies the per-screen PriceChartParams, which is handed to the interactor constructor as its
   * first argument.
   */
  public final Provider<PriceChartParams> paramsProvider;

  public final Provider<PriceChartRepository> repositoryProvider;

  public final Provider<DeviceDataProvider> deviceDataProvider;

  public final Provider<PlacesRepository> placesRepositoryProvider;

  public final Provider<SearchManager> searchManagerProvider;

  public final Provider<SearchParams> searchParamsProvider;

  public PriceChartInteractor_Factory(Provider<PriceChartParams> paramsProvider,
      Provider<PriceChartRepository> repositoryProvider,
      Provider<DeviceDataProvider> deviceDataProvider,
      Provider<PlacesRepository> placesRepositoryProvider,
      Provider<SearchManager> searchManagerProvider,
      Provider<SearchParams> searchParamsProvider) {
    this.paramsProvider = paramsProvider;
    this.repositoryProvider = repositoryProvider;
    this.deviceDataProvider = deviceDataProvider;
    this.placesRepositoryProvider = placesRepositoryProvider;
    this.searchManagerProvider = searchManagerProvider;
    this.searchParamsProvider = searchParamsProvider;
  }

  @Override
  public PriceChartInteractor get() {
    // Providers are resolved left to right, so if one throws, the providers after it are not
    // called and no interactor is built.
    return newInstance(paramsProvider.get(), repositoryProvider.get(), deviceDataProvider.get(), placesRepositoryProvider.get(), searchManagerProvider.get(), searchParamsProvider.get());
  }

  public static PriceChartInteractor_Factory create(Provider<PriceChartParams> paramsProvider,
      Provider<PriceChartRepository> repositoryProvider,
      Provider<DeviceDataProvider> deviceDataProvider,
      Provider<PlacesRepository> placesRepositoryProvider,
      Provider<SearchManager> searchManagerProvider,
      Provider<SearchParams> searchParamsProvider) {
    return new PriceChartInteractor_Factory(paramsProvider, repositoryProvider, deviceDataProvider, placesRepositoryProvider, searchManagerProvider, searchParamsProvider);
  }

  public static PriceChartInteractor newInstance(PriceChartParams params,
      PriceChartRepository repository, DeviceDataProvider deviceDataProvider,
      PlacesRepository placesRepository, SearchManager searchManager,
      SearchParams searchParams) {
    // The argument order here is the constructor's order; because all six parameters have distinct
    // types, a reordered constructor shows up as a compile error rather than as swapped values.
    return new PriceChartInteractor(params, repository, deviceDataProvider, placesRepository, searchManager, searchParams);
  }
}
