/*
 * Creates AppRateRouter instances by resolving an activity provider and an app router from two
 * Providers on each get() call and passing them to the AppRateRouter constructor through
 * newInstance.
 */
package ru.cyvatix.screen.information.rate;

import cyvatix.common.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider;

public final class AppRateRouter_Factory implements Factory<AppRateRouter> {
  public final Provider<BaseActivityProvider> activityProvider;

  public final Provider<AppRouter> appRouterProvider;

  public AppRateRouter_Factory(Provider<BaseActivityProvider> activityProvider,
      Provider<AppRouter> appRouterProvider) {
    this.activityProvider = activityProvider;
    this.appRouterProvider = appRouterProvider;
  }

  @Override
  public AppRateRouter get() {
    // Both providers are resolved again on every call, so each router gets whatever those
    // providers currently return.
    return newInstance(activityProvider.get(), appRouterProvider.get());
  }

  public static AppRateRouter_Factory create(Provider<BaseActivityProvider> activityProvider,
      Provider<AppRouter> appRouterProvider) {
    return new AppRateRouter_Factory(activityProvider, appRouterProvider);
  }

  public static AppRateRouter newInstance(BaseActivityProvider activityProvider,
      AppRouter appRouter) {
    return new AppRateRouter(activityProvider, appRouter);
  }
}
