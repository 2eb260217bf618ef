/*
 * Provides CountrySelectorRouter instances from an activity provider and an app router provider.
 * get resolves both on every call and passes them to newInstance.
 */
package ru.cyvatix.screen.airportselector.country_selector;

import cyvatix.common.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider;

public final class CountrySelectorRouter_Factory implements Factory<CountrySelectorRouter> {
  public final Provider<BaseActivityProvider> activityProvider;

  public final Provider<AppRouter> appRouterProvider;

  public CountrySelectorRouter_Factory(Provider<BaseActivityProvider> activityProvider,
      Provider<AppRouter> appRouterProvider) {
    this.activityProvider = activityProvider;
    this.appRouterProvider = appRouterProvider;
  }

  @Override
  public CountrySelectorRouter get() {
    return newInstance(activityProvider.get(), appRouterProvider.get());
  }

  public static CountrySelectorRouter_Factory create(
      Provider<BaseActivityProvider> activityProvider, Provider<AppRouter> appRouterProvider) {
    return new CountrySelectorRouter_Factory(activityProvider, appRouterProvider);
  }

  /**
   * Shared constructor path used by get. Both arguments go straight to the router unchanged.
   */
  public static CountrySelectorRouter newInstance(BaseActivityProvider activityProvider,
      AppRouter appRouter) {
    return new CountrySelectorRouter(activityProvider, appRouter);
  }
}
