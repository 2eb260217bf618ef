/*
 * Builds ResultsListInteractor objects for Dagger from six providers, one for each constructor
 * argument. create() wraps the providers in a factory. get() pulls one value from every provider
 * and passes them to newInstance(). newInstance() is the only place that calls the constructor, so
 * callers that already hold the dependencies can use it directly and skip the providers.
 */
package com.calbelor.ui.screen.search.list.interactor;

import com.calbelor.core.favorites.repo.FavoritesRepository;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.ixdelia.utils.DeviceInfo;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The provider fields are set once in the constructor and never reassigned, so one factory can
 * serve any number of get() calls. A null provider is not rejected here; it only fails with a
 * NullPointerException when get() dereferences it.
 */
public final class ResultsListInteractor_Factory implements Factory<ResultsListInteractor> {
  public final Provider<DeviceInfo> deviceInfoProvider;

  public final Provider<FiltersRepository> filtersRepositoryProvider;

  public final Provider<FavoritesRepository> favoritesRepositoryProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public final Provider<ProfilePreferences> profilePreferencesProvider;

  public final Provider<ResultsProcessor> processorProvider;

  public ResultsListInteractor_Factory(Provider<DeviceInfo> deviceInfoProvider,
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<ResultsProcessor> processorProvider) {
    this.deviceInfoProvider = deviceInfoProvider;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.processorProvider = processorProvider;
  }

  @Override
  public ResultsListInteractor get() {
    // The providers are queried left to right in constructor order, and they are asked again on
    // every call. Whether two results share a dependency therefore depends on how each provider is
    // bound, not on this factory.
    return newInstance(deviceInfoProvider.get(), filtersRepositoryProvider.get(), favoritesRepositoryProvider.get(), rxSchedulersProvider.get(), profilePreferencesProvider.get(), processorProvider.get());
  }

  public static ResultsListInteractor_Factory create(Provider<DeviceInfo> deviceInfoProvider,
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<ResultsProcessor> processorProvider) {
    return new ResultsListInteractor_Factory(deviceInfoProvider, filtersRepositoryProvider, favoritesRepositoryProvider, rxSchedulersProvider, profilePreferencesProvider, processorProvider);
  }

  /**
   * Arguments go to the constructor by position, so this order must match the
   * ResultsListInteractor constructor exactly.
   */
  public static ResultsListInteractor newInstance(DeviceInfo deviceInfo,
      FiltersRepository filtersRepository, FavoritesRepository favoritesRepository,
      RxSchedulers rxSchedulers, ProfilePreferences profilePreferences, ResultsProcessor processor) {
    return new ResultsListInteractor(deviceInfo, filtersRepository, favoritesRepository, rxSchedulers, profilePreferences, processor);
  }
}
