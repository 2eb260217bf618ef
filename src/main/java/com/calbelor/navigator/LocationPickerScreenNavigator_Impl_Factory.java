/*
 * Builds LocationPickerScreenNavigator.Impl objects, each from the router that its provider
 * returns at the moment get() runs.
 */
package com.calbelor.navigator;

import cyvatix.common.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationPickerScreenNavigator_Impl_Factory implements Factory<LocationPickerScreenNavigator.Impl> {
  public final Provider<AppRouter> routerProvider;

  public LocationPickerScreenNavigator_Impl_Factory(Provider<AppRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public LocationPickerScreenNavigator.Impl get() {
    return newInstance(routerProvider.get());
  }

  public static LocationPickerScreenNavigator_Impl_Factory create(
      Provider<AppRouter> routerProvider) {
    return new LocationPickerScreenNavigator_Impl_Factory(routerProvider);
  }

  /**
   * Skips the provider for a caller that already has a router; no null check is made on the router
   * here.
   */
  public static LocationPickerScreenNavigator.Impl newInstance(AppRouter router) {
    return new LocationPickerScreenNavigator.Impl(router);
  }
}
