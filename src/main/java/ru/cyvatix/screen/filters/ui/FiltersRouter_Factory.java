/*
 * Creates FiltersRouter objects from an AppRouter and a BaseActivityProvider. Both are fetched
 * from their providers only when get() runs, so each call returns a new router.
 */
package ru.cyvatix.screen.filters.ui;

import cyvatix.common.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider;

public final class FiltersRouter_Factory implements Factory<FiltersRouter> {
  public final Provider<AppRouter> appRouterProvider;

  /**
   * Despite the name, this is a Provider of a BaseActivityProvider. get() yields that
   * BaseActivityProvider object, which is passed to the router as is.
   */
  public final Provider<BaseActivityProvider> activityProvider;

  public FiltersRouter_Factory(Provider<AppRouter> appRouterProvider,
      Provider<BaseActivityProvider> activityProvider) {
    this.appRouterProvider = appRouterProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public FiltersRouter get() {
    return newInstance(appRouterProvider.get(), activityProvider.get());
  }

  public static FiltersRouter_Factory create(Provider<AppRouter> appRouterProvider,
      Provider<BaseActivityProvider> activityProvider) {
    return new FiltersRouter_Factory(appRouterProvider, activityProvider);
  }

  public static FiltersRouter newInstance(AppRouter appRouter,
      BaseActivityProvider activityProvider) {
    return new FiltersRouter(appRouter, activityProvider);
  }
}
