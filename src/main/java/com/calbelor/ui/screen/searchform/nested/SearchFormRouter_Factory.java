/*
 * Supplies SearchFormRouter instances through Dagger. Five providers are captured at construction.
 * Each get resolves them in order and passes the values to newInstance, which constructs a fresh
 * router. The router receives the feature component itself, along with the app-level router,
 * string resources, the external navigator and the data interactor.
 */
package com.calbelor.ui.screen.searchform.nested;

import cyvatix.common.navigation.AppRouter;

import com.calbelor.ui.screen.searchform.nested.interactor.SearchFormDataInteractor;
import com.calbelor.ui.screen.searchform.nested.navigator.SearchFormFeatureExternalNavigator;
import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchFormRouter_Factory implements Factory<SearchFormRouter> {
  /**
   * The router takes the SearchFormFeatureComponent as a dependency, so that component must be
   * resolvable before any router can be built.
   */
  public final Provider<SearchFormFeatureComponent> componentProvider;

  public final Provider<AppRouter> routerProvider;

  public final Provider<StringProvider> stringsProvider;

  public final Provider<SearchFormFeatureExternalNavigator> externalNavigatorProvider;

  /**
   * This interactor type also feeds the presenter factories, but whether they all see one instance
   * depends on its binding scope.
   */
  public final Provider<SearchFormDataInteractor> dataInteractorProvider;

  public SearchFormRouter_Factory(Provider<SearchFormFeatureComponent> componentProvider,
      Provider<AppRouter> routerProvider, Provider<StringProvider> stringsProvider,
      Provider<SearchFormFeatureExternalNavigator> externalNavigatorProvider,
      Provider<SearchFormDataInteractor> dataInteractorProvider) {
    this.componentProvider = componentProvider;
    this.routerProvider = routerProvider;
    this.stringsProvider = stringsProvider;
    this.externalNavigatorProvider = externalNavigatorProvider;
    this.dataInteractorProvider = dataInteractorProvider;
  }

  @Override
  public SearchFormRouter get() {
    // Each call builds a new SearchFormRouter, and all five providers are resolved here rather
    // than when the factory is made.
    return newInstance(componentProvider.get(), routerProvider.get(), stringsProvider.get(), externalNavigatorProvider.get(), dataInteractorProvider.get());
  }

  public static SearchFormRouter_Factory create(Provider<SearchFormFeatureComponent> componentProvider,
      Provider<AppRouter> routerProvider, Provider<StringProvider> stringsProvider,
      Provider<SearchFormFeatureExternalNavigator> externalNavigatorProvider,
      Provider<SearchFormDataInteractor> dataInteractorProvider) {
    // Same result as calling the constructor; only stores the providers.
    return new SearchFormRouter_Factory(componentProvider, routerProvider, stringsProvider, externalNavigatorProvider, dataInteractorProvider);
  }

  /**
   * Construction path used by get, and also callable with values obtained elsewhere.
   */
  public static SearchFormRouter newInstance(SearchFormFeatureComponent component, AppRouter router,
      StringProvider strings, SearchFormFeatureExternalNavigator externalNavigator,
      SearchFormDataInteractor dataInteractor) {
    return new SearchFormRouter(component, router, strings, externalNavigator, dataInteractor);
  }
}
