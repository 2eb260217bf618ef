/*
 * Produces AircraftFiltersPickerInteractor objects from a filters repository provider and a device
 * data provider. On every call, get resolves both providers and passes them repository first to
 * newInstance, the only place here that calls the constructor. The static create method wraps the
 * two providers into a factory that holds no other state.
 */
package ru.cyvatix.screen.filters.ui.aircrafts.picker;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.filters.FiltersRepository;
import ru.cyvatix.source.DeviceDataProvider;

public final class AircraftFiltersPickerInteractor_Factory implements Factory<AircraftFiltersPickerInteractor> {
  public final Provider<FiltersRepository> filtersRepositoryProvider;

  public final Provider<DeviceDataProvider> deviceDataProvider;

  public AircraftFiltersPickerInteractor_Factory(Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<DeviceDataProvider> deviceDataProvider) {
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.deviceDataProvider = deviceDataProvider;
  }

  /**
   * Each call goes to the providers again, so whether two interactors share a repository or device
   * data source depends entirely on those providers.
   */
  @Override
  public AircraftFiltersPickerInteractor get() {
    return newInstance(filtersRepositoryProvider.get(), deviceDataProvider.get());
  }

  public static AircraftFiltersPickerInteractor_Factory create(
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<DeviceDataProvider> deviceDataProvider) {
    return new AircraftFiltersPickerInteractor_Factory(filtersRepositoryProvider, deviceDataProvider);
  }

  public static AircraftFiltersPickerInteractor newInstance(FiltersRepository filtersRepository,
      DeviceDataProvider deviceDataProvider) {
    return new AircraftFiltersPickerInteractor(filtersRepository, deviceDataProvider);
  }
}
