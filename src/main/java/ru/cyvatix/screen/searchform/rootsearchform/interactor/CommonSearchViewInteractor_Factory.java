/*
 * Supplies CommonSearchViewInteractor instances for injection. It keeps one provider for the
 * storage and one for device data. Each get() asks both for current values and builds a new
 * interactor through newInstance. The static create wraps providers in a factory, while
 * newInstance builds an interactor from ready values.
 */
package ru.cyvatix.screen.searchform.rootsearchform.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.searching.SearchParamsStorage;
import ru.cyvatix.source.DeviceDataProvider;

public final class CommonSearchViewInteractor_Factory implements Factory<CommonSearchViewInteractor> {
  public final Provider<SearchParamsStorage> searchParamsStorageProvider;

  /**
   * Despite its name, this field holds a Provider, and get() unwraps it before construction.
   */
  public final Provider<DeviceDataProvider> deviceDataProvider;

  public CommonSearchViewInteractor_Factory(
      Provider<SearchParamsStorage> searchParamsStorageProvider,
      Provider<DeviceDataProvider> deviceDataProvider) {
    this.searchParamsStorageProvider = searchParamsStorageProvider;
    this.deviceDataProvider = deviceDataProvider;
  }

  @Override
  public CommonSearchViewInteractor get() {
    return newInstance(searchParamsStorageProvider.get(), deviceDataProvider.get());
  }

  public static CommonSearchViewInteractor_Factory create(
      Provider<SearchParamsStorage> searchParamsStorageProvider,
      Provider<DeviceDataProvider> deviceDataProvider) {
    return new CommonSearchViewInteractor_Factory(searchParamsStorageProvider, deviceDataProvider);
  }

  public static CommonSearchViewInteractor newInstance(SearchParamsStorage searchParamsStorage,
      DeviceDataProvider deviceDataProvider) {
    return new CommonSearchViewInteractor(searchParamsStorage, deviceDataProvider);
  }
}
