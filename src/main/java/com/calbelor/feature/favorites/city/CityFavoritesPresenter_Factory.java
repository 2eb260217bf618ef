/*
 * Builds CityFavoritesPresenter objects from nine providers, one of which yields a City model
 * value. The city a presenter works with is therefore whatever the binding behind cityProvider
 * returns when get runs. The other providers supply build and device info, the favorites and
 * search repositories, profile preferences, schedulers, strings and a CityFavoritesRouter, a type
 * CityFavoritesRouter_Factory can build. get resolves each provider in field order and hands the
 * values to newInstance, the only place the constructor is called.
 */
package com.calbelor.feature.favorites.city;

import com.calbelor.api.model.City;
import com.calbelor.core.favorites.repo.FavoritesRepository;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.sdk.SearchRepository;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.DeviceInfo;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get call produces a new presenter. Two calls can receive different City values if the
 * binding returns different ones.
 */
public final class CityFavoritesPresenter_Factory implements Factory<CityFavoritesPresenter> {
  public final Provider<BuildInfo> buildInfoProvider;

  /**
   * Unlike the service providers around it, this supplies a data object rather than a
   * collaborator.
   */
  public final Provider<City> cityProvider;

  public final Provider<DeviceInfo> deviceInfoProvider;

  public final Provider<FavoritesRepository> favoritesRepositoryProvider;

  /**
   * Supplies the city-specific router, not the general AppRouter used by the other favorites
   * factory.
   */
  public final Provider<CityFavoritesRouter> favoritesRouterProvider;

  public final Provider<ProfilePreferences> profilePreferencesProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public final Provider<SearchRepository> searchRepositoryProvider;

  public final Provider<StringProvider> stringProvider;

  /**
   * Only stores the nine providers. Nothing is resolved and nothing is null-checked until get
   * runs.
   */
  public CityFavoritesPresenter_Factory(Provider<BuildInfo> buildInfoProvider,
      Provider<City> cityProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<CityFavoritesRouter> favoritesRouterProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<StringProvider> stringProvider) {
    this.buildInfoProvider = buildInfoProvider;
    this.cityProvider = cityProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.favoritesRouterProvider = favoritesRouterProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public CityFavoritesPresenter get() {
    // Arguments follow the constructor's parameter order, from buildInfo through stringProvider.
    // Reordering any of these lines without changing newInstance and the CityFavoritesPresenter
    // constructor together would break compilation or swap same-typed values.
    return newInstance(buildInfoProvider.get(), cityProvider.get(), deviceInfoProvider.get(), favoritesRepositoryProvider.get(), favoritesRouterProvider.get(), profilePreferencesProvider.get(), rxSchedulersProvider.get(), searchRepositoryProvider.get(), stringProvider.get());
  }

  /**
   * Static equivalent of the constructor over the same nine providers.
   */
  public static CityFavoritesPresenter_Factory create(Provider<BuildInfo> buildInfoProvider,
      Provider<City> cityProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<CityFavoritesRouter> favoritesRouterProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<StringProvider> stringProvider) {
    return new CityFavoritesPresenter_Factory(buildInfoProvider, cityProvider, deviceInfoProvider, favoritesRepositoryProvider, favoritesRouterProvider, profilePreferencesProvider, rxSchedulersProvider, searchRepositoryProvider, stringProvider);
  }

  /**
   * Forwards already resolved values unchanged to the CityFavoritesPresenter constructor.
   */
  public static CityFavoritesPresenter newInstance(BuildInfo buildInfo, City city,
      DeviceInfo deviceInfo, FavoritesRepository favoritesRepository,
      CityFavoritesRouter favoritesRouter, ProfilePreferences profilePreferences,
      RxSchedulers rxSchedulers, SearchRepository searchRepository,
      StringProvider stringProvider) {
    return new CityFavoritesPresenter(buildInfo, city, deviceInfo, favoritesRepository, favoritesRouter, profilePreferences, rxSchedulers, searchRepository, stringProvider);
  }
}
