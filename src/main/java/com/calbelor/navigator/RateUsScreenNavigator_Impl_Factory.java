/*
 * Builds RateUsScreenNavigator.Impl from a provided AppRouter, fetching the router and
 * constructing a new object on each get(). create only stores the provider, while newInstance lets
 * a caller that holds a router skip the provider entirely.
 */
package com.calbelor.navigator;

import cyvatix.common.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RateUsScreenNavigator_Impl_Factory implements Factory<RateUsScreenNavigator.Impl> {
  public final Provider<AppRouter> appRouterProvider;

  public RateUsScreenNavigator_Impl_Factory(Provider<AppRouter> appRouterProvider) {
    this.appRouterProvider = appRouterProvider;
  }

  @Override
  public RateUsScreenNavigator.Impl get() {
    return newInstance(appRouterProvider.get());
  }

  public static RateUsScreenNavigator_Impl_Factory create(Provider<AppRouter> appRouterProvider) {
    return new RateUsScreenNavigator_Impl_Factory(appRouterProvider);
  }

  public static RateUsScreenNavigator.Impl newInstance(AppRouter appRouter) {
    return new RateUsScreenNavigator.Impl(appRouter);
  }
}
