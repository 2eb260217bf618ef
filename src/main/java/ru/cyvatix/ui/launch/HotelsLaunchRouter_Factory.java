/*
 * Dagger factory for HotelsLaunchRouter: each get resolves the single AppRouter provider and
 * constructs a new router through newInstance.
 */
package ru.cyvatix.ui.launch;

import cyvatix.common.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelsLaunchRouter_Factory implements Factory<HotelsLaunchRouter> {
  public final Provider<AppRouter> appRouterProvider;

  public HotelsLaunchRouter_Factory(Provider<AppRouter> appRouterProvider) {
    this.appRouterProvider = appRouterProvider;
  }

  @Override
  public HotelsLaunchRouter get() {
    return newInstance(appRouterProvider.get());
  }

  /**
   * Only wraps the provider; it is resolved later, in get.
   */
  public static HotelsLaunchRouter_Factory create(Provider<AppRouter> appRouterProvider) {
    return new HotelsLaunchRouter_Factory(appRouterProvider);
  }

  public static HotelsLaunchRouter newInstance(AppRouter appRouter) {
    return new HotelsLaunchRouter(appRouter);
  }
}
