/*
 * Builds CityFavoritesRouter objects from device info, a favorites external navigator and the app
 * router. get resolves the three providers in that order and passes the values to newInstance,
 * which calls the router constructor. The result is the type that CityFavoritesPresenter_Factory
 * receives through favoritesRouterProvider.
 */
package com.calbelor.feature.favorites.city;

import cyvatix.common.navigation.AppRouter;

import com.calbelor.feature.favorites.di.FavoritesFeatureExternalNavigator;
import com.ixdelia.utils.DeviceInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CityFavoritesRouter_Factory implements Factory<CityFavoritesRouter> {
  public final Provider<DeviceInfo> deviceInfoProvider;

  public final Provider<FavoritesFeatureExternalNavigator> externalNavigatorProvider;

  public final Provider<AppRouter> appRouterProvider;

  /**
   * Stores the three providers without resolving or checking them.
   */
  public CityFavoritesRouter_Factory(Provider<DeviceInfo> deviceInfoProvider,
      Provider<FavoritesFeatureExternalNavigator> externalNavigatorProvider,
      Provider<AppRouter> appRouterProvider) {
    this.deviceInfoProvider = deviceInfoProvider;
    this.externalNavigatorProvider = externalNavigatorProvider;
    this.appRouterProvider = appRouterProvider;
  }

  @Override
  public CityFavoritesRouter get() {
    // Resolves device info, external navigator and app router left to right, so each call yields a
    // new router built from the current provider values.
    return newInstance(deviceInfoProvider.get(), externalNavigatorProvider.get(), appRouterProvider.get());
  }

  public static CityFavoritesRouter_Factory create(Provider<DeviceInfo> deviceInfoProvider,
      Provider<FavoritesFeatureExternalNavigator> externalNavigatorProvider,
      Provider<AppRouter> appRouterProvider) {
    return new CityFavoritesRouter_Factory(deviceInfoProvider, externalNavigatorProvider, appRouterProvider);
  }

  /**
   * Creates the router directly from resolved objects, with no providers involved.
   */
  public static CityFavoritesRouter newInstance(DeviceInfo deviceInfo,
      FavoritesFeatureExternalNavigator externalNavigator, AppRouter appRouter) {
    return new CityFavoritesRouter(deviceInfo, externalNavigator, appRouter);
  }
}
