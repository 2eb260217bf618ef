/*
 * Builds FiltersViewModelFactory objects from seven dependencies: device data, build info, remote
 * config and four repositories. As in the other factories here, the constructor and create only
 * keep the providers. get() asks all seven for values in field order before passing them to
 * newInstance, so each call gives a new FiltersViewModelFactory. FiltersInteractor_Factory asks
 * for a FiltersViewModelFactory in its own get(), so when this factory backs that provider, these
 * seven lookups run on every interactor build.
 */
package ru.cyvatix.screen.filters.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository;
import ru.cyvatix.repositories.filters.FiltersRepository;
import ru.cyvatix.repositories.searching.SearchDataRepository;
import ru.cyvatix.repositories.searching.SearchParamsRepository;
import ru.cyvatix.screen.common.repository.PlacesRepository;
import ru.cyvatix.source.DeviceDataProvider;
import ru.cyvatix.utils.AppBuildInfo;

public final class FiltersViewModelFactory_Factory implements Factory<FiltersViewModelFactory> {
  /**
   * Holds a Provider of DeviceDataProvider. get() returns the DeviceDataProvider object, not
   * device data itself.
   */
  public final Provider<DeviceDataProvider> deviceDataProvider;

  /**
   * FiltersInteractor_Factory also requests AppBuildInfo, so the interactor and its view-model
   * factory each receive a build-info object from their own provider.
   */
  public final Provider<AppBuildInfo> appBuildInfoProvider;

  public final Provider<FiltersRepository> filtersRepositoryProvider;

  public final Provider<PlacesRepository> placesRepositoryProvider;

  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public final Provider<SearchDataRepository> searchDataRepositoryProvider;

  public final Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider;

  /**
   * Parameter order differs from FiltersInteractor_Factory, because here SearchParamsRepository
   * comes before SearchDataRepository. Follow this constructor's order, not theirs, when adding or
   * moving dependencies.
   */
  public FiltersViewModelFactory_Factory(Provider<DeviceDataProvider> deviceDataProvider,
      Provider<AppBuildInfo> appBuildInfoProvider,
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<PlacesRepository> placesRepositoryProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<SearchDataRepository> searchDataRepositoryProvider,
      Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.deviceDataProvider = deviceDataProvider;
    this.appBuildInfoProvider = appBuildInfoProvider;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.placesRepositoryProvider = placesRepositoryProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
    this.searchDataRepositoryProvider = searchDataRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public FiltersViewModelFactory get() {
    return newInstance(deviceDataProvider.get(), appBuildInfoProvider.get(), filtersRepositoryProvider.get(), placesRepositoryProvider.get(), searchParamsRepositoryProvider.get(), searchDataRepositoryProvider.get(), remoteConfigRepositoryProvider.get());
  }

  public static FiltersViewModelFactory_Factory create(
      Provider<DeviceDataProvider> deviceDataProvider,
      Provider<AppBuildInfo> appBuildInfoProvider,
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<PlacesRepository> placesRepositoryProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<SearchDataRepository> searchDataRepositoryProvider,
      Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new FiltersViewModelFactory_Factory(deviceDataProvider, appBuildInfoProvider, filtersRepositoryProvider, placesRepositoryProvider, searchParamsRepositoryProvider, searchDataRepositoryProvider, remoteConfigRepositoryProvider);
  }

  /**
   * No argument is checked or transformed here; each is forwarded as is to the
   * FiltersViewModelFactory constructor.
   */
  public static FiltersViewModelFactory newInstance(
      DeviceDataProvider deviceDataProvider, AppBuildInfo appBuildInfo,
      FiltersRepository filtersRepository, PlacesRepository placesRepository,
      SearchParamsRepository searchParamsRepository, SearchDataRepository searchDataRepository,
      AsRemoteConfigRepository remoteConfigRepository) {
    return new FiltersViewModelFactory(deviceDataProvider, appBuildInfo, filtersRepository, placesRepository, searchParamsRepository, searchDataRepository, remoteConfigRepository);
  }
}
