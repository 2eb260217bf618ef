/*
 * Builds HotelScreenNavigator.Impl from an AppRouter reached through a provider. create only wraps
 * the provider. Each get() fetches the router and constructs a new Impl, so any reuse comes from
 * outside caching, such as the component's DoubleCheck wrapper.
 */
package com.calbelor.navigator;

import cyvatix.common.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelScreenNavigator_Impl_Factory implements Factory<HotelScreenNavigator.Impl> {
  public final Provider<AppRouter> appRouterProvider;

  public HotelScreenNavigator_Impl_Factory(Provider<AppRouter> appRouterProvider) {
    this.appRouterProvider = appRouterProvider;
  }

  @Override
  public HotelScreenNavigator.Impl get() {
    return newInstance(appRouterProvider.get());
  }

  public static HotelScreenNavigator_Impl_Factory create(Provider<AppRouter> appRouterProvider) {
    return new HotelScreenNavigator_Impl_Factory(appRouterProvider);
  }

  public static HotelScreenNavigator.Impl newInstance(AppRouter appRouter) {
    return new HotelScreenNavigator.Impl(appRouter);
  }
}
