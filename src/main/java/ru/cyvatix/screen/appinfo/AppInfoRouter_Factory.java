/*
 * Builds AppInfoRouter objects from a BaseActivityProvider and an AppRouter, each taken from its
 * own Provider.
 */
package ru.cyvatix.screen.appinfo;

import cyvatix.common.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider;

public final class AppInfoRouter_Factory implements Factory<AppInfoRouter> {
  public final Provider<BaseActivityProvider> activityProvider;

  public final Provider<AppRouter> appRouterProvider;

  public AppInfoRouter_Factory(Provider<BaseActivityProvider> activityProvider,
      Provider<AppRouter> appRouterProvider) {
    this.activityProvider = activityProvider;
    this.appRouterProvider = appRouterProvider;
  }

  @Override
  public AppInfoRouter get() {
    // Both providers are queried on every call and a new router is returned each time; this
    // factory keeps no instance between calls.
    return newInstance(activityProvider.get(), appRouterProvider.get());
  }

  public static AppInfoRouter_Factory create(Provider<BaseActivityProvider> activityProvider,
      Provider<AppRouter> appRouterProvider) {
    return new AppInfoRouter_Factory(activityProvider, appRouterProvider);
  }

  /**
   * Static entry point for callers that already hold both dependencies.
   */
  public static AppInfoRouter newInstance(BaseActivityProvider activityProvider,
      AppRouter appRouter) {
    return new AppInfoRouter(activityProvider, appRouter);
  }
}
