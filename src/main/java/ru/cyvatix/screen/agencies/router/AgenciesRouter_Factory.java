/*
 * Builds AgenciesRouter objects for dependency injection: get() pulls a BaseActivityProvider and
 * an AppRouter from the two stored providers and hands them to newInstance, which calls the
 * constructor.
 */
package ru.cyvatix.screen.agencies.router;

import cyvatix.common.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider;

public final class AgenciesRouter_Factory implements Factory<AgenciesRouter> {
  public final Provider<BaseActivityProvider> activityProvider;

  public final Provider<AppRouter> appRouterProvider;

  public AgenciesRouter_Factory(Provider<BaseActivityProvider> activityProvider,
      Provider<AppRouter> appRouterProvider) {
    this.activityProvider = activityProvider;
    this.appRouterProvider = appRouterProvider;
  }

  @Override
  public AgenciesRouter get() {
    // Each call queries both providers again and constructs a new router, so this factory caches
    // no instance.
    return newInstance(activityProvider.get(), appRouterProvider.get());
  }

  public static AgenciesRouter_Factory create(Provider<BaseActivityProvider> activityProvider,
      Provider<AppRouter> appRouterProvider) {
    return new AgenciesRouter_Factory(activityProvider, appRouterProvider);
  }

  public static AgenciesRouter newInstance(BaseActivityProvider activityProvider,
      AppRouter appRouter) {
    return new AgenciesRouter(activityProvider, appRouter);
  }
}
