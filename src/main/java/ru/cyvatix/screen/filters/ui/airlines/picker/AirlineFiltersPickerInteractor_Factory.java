/*
 * Produces AirlineFiltersPickerInteractor objects from a filters repository provider and a device
 * data provider. On every call, get resolves both providers and hands them repository first to
 * newInstance, which is the only constructor call here. The static create method wraps the
 * providers into a factory that keeps nothing else.
 */
package ru.cyvatix.screen.filters.ui.airlines.picker;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.filters.FiltersRepository;
import ru.cyvatix.source.DeviceDataProvider;

public final class AirlineFiltersPickerInteractor_Factory implements Factory<AirlineFiltersPickerInteractor> {
  public final Provider<FiltersRepository> filtersRepositoryProvider;

  public final Provider<DeviceDataProvider> deviceDataProvider;

  public AirlineFiltersPickerInteractor_Factory(Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<DeviceDataProvider> deviceDataProvider) {
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.deviceDataProvider = deviceDataProvider;
  }

  /**
   * Providers are consulted again on each call, so any sharing of repository or device data
   * instances between interactors comes from the providers, not this factory.
   */
  @Override
  public AirlineFiltersPickerInteractor get() {
    return newInstance(filtersRepositoryProvider.get(), deviceDataProvider.get());
  }

  public static AirlineFiltersPickerInteractor_Factory create(
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<DeviceDataProvider> deviceDataProvider) {
    return new AirlineFiltersPickerInteractor_Factory(filtersRepositoryProvider, deviceDataProvider);
  }

  public static AirlineFiltersPickerInteractor newInstance(FiltersRepository filtersRepository,
      DeviceDataProvider deviceDataProvider) {
    return new AirlineFiltersPickerInteractor(filtersRepository, deviceDataProvider);
  }
}
