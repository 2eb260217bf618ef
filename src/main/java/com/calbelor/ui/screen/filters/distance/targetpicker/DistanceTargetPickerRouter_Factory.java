/*
 * Creates DistanceTargetPickerRouter objects from an app router provider and an open-source
 * provider, resolving both on each get() and passing them to newInstance. It caches nothing
 * itself; DaggerDistanceTargetPickerComponent wraps it in DoubleCheck, so one router is kept per
 * component.
 */
package com.calbelor.ui.screen.filters.distance.targetpicker;

import cyvatix.common.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DistanceTargetPickerRouter_Factory implements Factory<DistanceTargetPickerRouter> {
  public final Provider<AppRouter> appRouterProvider;

  public final Provider<DistanceTargetPickerOpenSource> openSourceProvider;

  public DistanceTargetPickerRouter_Factory(Provider<AppRouter> appRouterProvider,
      Provider<DistanceTargetPickerOpenSource> openSourceProvider) {
    this.appRouterProvider = appRouterProvider;
    this.openSourceProvider = openSourceProvider;
  }

  @Override
  public DistanceTargetPickerRouter get() {
    return newInstance(appRouterProvider.get(), openSourceProvider.get());
  }

  public static DistanceTargetPickerRouter_Factory create(Provider<AppRouter> appRouterProvider,
      Provider<DistanceTargetPickerOpenSource> openSourceProvider) {
    return new DistanceTargetPickerRouter_Factory(appRouterProvider, openSourceProvider);
  }

  /**
   * Direct construction path used by get(). The arguments follow the router constructor order: app
   * router, then open source.
   */
  public static DistanceTargetPickerRouter newInstance(AppRouter appRouter,
      DistanceTargetPickerOpenSource openSource) {
    return new DistanceTargetPickerRouter(appRouter, openSource);
  }
}
