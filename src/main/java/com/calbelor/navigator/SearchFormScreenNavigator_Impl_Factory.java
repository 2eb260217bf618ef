/*
 * Builds SearchFormScreenNavigator.Impl objects from the router a provider supplies. get() fetches
 * a router and makes a new Impl each time. The static create and newInstance give the same
 * construction, without or with a ready router.
 */
package com.calbelor.navigator;

import cyvatix.common.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchFormScreenNavigator_Impl_Factory implements Factory<SearchFormScreenNavigator.Impl> {
  public final Provider<AppRouter> routerProvider;

  public SearchFormScreenNavigator_Impl_Factory(Provider<AppRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public SearchFormScreenNavigator.Impl get() {
    return newInstance(routerProvider.get());
  }

  public static SearchFormScreenNavigator_Impl_Factory create(Provider<AppRouter> routerProvider) {
    return new SearchFormScreenNavigator_Impl_Factory(routerProvider);
  }

  public static SearchFormScreenNavigator.Impl newInstance(AppRouter router) {
    return new SearchFormScreenNavigator.Impl(router);
  }
}
