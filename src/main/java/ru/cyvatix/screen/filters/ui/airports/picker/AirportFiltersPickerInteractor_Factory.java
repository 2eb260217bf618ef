/*
 * Builds AirportFiltersPickerInteractor objects for Dagger. get() pulls one FiltersRepository and
 * one DeviceDataProvider from the stored providers and hands them to newInstance, which calls the
 * interactor constructor. create only wraps the two providers in a factory. newInstance skips
 * providers entirely, for callers that already hold both dependencies.
 */
package ru.cyvatix.screen.filters.ui.airports.picker;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.filters.FiltersRepository;
import ru.cyvatix.source.DeviceDataProvider;

public final class AirportFiltersPickerInteractor_Factory implements Factory<AirportFiltersPickerInteractor> {
  public final Provider<FiltersRepository> filtersRepositoryProvider;

  public final Provider<DeviceDataProvider> deviceDataProvider;

  public AirportFiltersPickerInteractor_Factory(Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<DeviceDataProvider> deviceDataProvider) {
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.deviceDataProvider = deviceDataProvider;
  }

  @Override
  public AirportFiltersPickerInteractor get() {
    // Each call asks both providers again and builds a new interactor. Whether two interactors
    // share a repository or device data provider therefore depends on how those providers are
    // scoped.
    return newInstance(filtersRepositoryProvider.get(), deviceDataProvider.get());
  }

  public static AirportFiltersPickerInteractor_Factory create(
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<DeviceDataProvider> deviceDataProvider) {
    return new AirportFiltersPickerInteractor_Factory(filtersRepositoryProvider, deviceDataProvider);
  }

  public static AirportFiltersPickerInteractor newInstance(FiltersRepository filtersRepository,
      DeviceDataProvider deviceDataProvider) {
    return new AirportFiltersPickerInteractor(filtersRepository, deviceDataProvider);
  }
}
