/*
 * Builds SelectAirportRouter objects for the dependency graph. Instances hold three providers and
 * read them on each get call. The static create and newInstance methods let callers build either
 * the factory or the router directly.
 */
package ru.cyvatix.screen.airportselector.autocomplete_airport.router;

import cyvatix.common.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider;
import ru.cyvatix.ui.launch.RouterRegistry;

public final class SelectAirportRouter_Factory implements Factory<SelectAirportRouter> {
  public final Provider<BaseActivityProvider> activityProvider;

  public final Provider<AppRouter> appRouterProvider;

  public final Provider<RouterRegistry> routerRegistryProvider;

  public SelectAirportRouter_Factory(Provider<BaseActivityProvider> activityProvider,
      Provider<AppRouter> appRouterProvider, Provider<RouterRegistry> routerRegistryProvider) {
    this.activityProvider = activityProvider;
    this.appRouterProvider = appRouterProvider;
    this.routerRegistryProvider = routerRegistryProvider;
  }

  @Override
  public SelectAirportRouter get() {
    // Each call reads all three providers and returns a new router. Whether routers share a
    // dependency depends only on what those providers hand back.
    return newInstance(activityProvider.get(), appRouterProvider.get(), routerRegistryProvider.get());
  }

  public static SelectAirportRouter_Factory create(
      Provider<BaseActivityProvider> activityProvider, Provider<AppRouter> appRouterProvider,
      Provider<RouterRegistry> routerRegistryProvider) {
    return new SelectAirportRouter_Factory(activityProvider, appRouterProvider, routerRegistryProvider);
  }

  /**
   * Plain constructor pass-through used by get, so the argument order here has to follow the
   * router's constructor.
   */
  public static SelectAirportRouter newInstance(BaseActivityProvider activityProvider,
      AppRouter appRouter, RouterRegistry routerRegistry) {
    return new SelectAirportRouter(activityProvider, appRouter, routerRegistry);
  }
}
