/*
 * Supplies SearchFormRouter instances. Each get() reads a BaseActivityProvider and an AppRouter
 * from the stored providers and hands them to newInstance, which calls the router constructor.
 */
package ru.cyvatix.screen.searchform.rootsearchform.router;

import cyvatix.common.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider;

public final class SearchFormRouter_Factory implements Factory<SearchFormRouter> {
  public final Provider<BaseActivityProvider> activityProvider;

  public final Provider<AppRouter> appRouterProvider;

  public SearchFormRouter_Factory(
      Provider<BaseActivityProvider> activityProvider, Provider<AppRouter> appRouterProvider) {
    this.activityProvider = activityProvider;
    this.appRouterProvider = appRouterProvider;
  }

  /**
   * Nothing is cached here. Every call builds a new router from whatever the two providers return
   * at that moment.
   */
  @Override
  public SearchFormRouter get() {
    return newInstance(activityProvider.get(), appRouterProvider.get());
  }

  public static SearchFormRouter_Factory create(
      Provider<BaseActivityProvider> activityProvider, Provider<AppRouter> appRouterProvider) {
    return new SearchFormRouter_Factory(activityProvider, appRouterProvider);
  }

  public static SearchFormRouter newInstance(BaseActivityProvider provider, AppRouter router) {
    return new SearchFormRouter(provider, router);
  }
}
