/*
 * Factory that wraps the AppRouter returned by its provider in a new PriceChartRouter on each
 * get(); create() builds the factory, and newInstance wraps an AppRouter the caller already has.
 */
package ru.cyvatix.screen.pricechart;

import cyvatix.common.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriceChartRouter_Factory implements Factory<PriceChartRouter> {
  public final Provider<AppRouter> appRouterProvider;

  public PriceChartRouter_Factory(Provider<AppRouter> appRouterProvider) {
    this.appRouterProvider = appRouterProvider;
  }

  @Override
  public PriceChartRouter get() {
    // No caching: every call fetches the AppRouter again and returns a fresh router.
    return newInstance(appRouterProvider.get());
  }

  public static PriceChartRouter_Factory create(Provider<AppRouter> appRouterProvider) {
    return new PriceChartRouter_Factory(appRouterProvider);
  }

  public static PriceChartRouter newInstance(AppRouter appRouter) {
    return new PriceChartRouter(appRouter);
  }
}
