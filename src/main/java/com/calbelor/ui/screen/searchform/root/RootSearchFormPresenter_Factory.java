/*
 * Creates RootSearchFormPresenter instances from four providers: an app router, a performance
 * tracker, search preferences and a search repository. get() asks each provider for a value and
 * passes them to newInstance, building a fresh presenter per call. create only stores the
 * providers, so nothing is resolved until get() runs. Any caching comes from the caller wrapping
 * this factory.
 */
package com.calbelor.ui.screen.searchform.root;

import cyvatix.common.navigation.AppRouter;
import cyvatix.common.performance.PerformanceTracker;

import com.calbelor.sdk.SearchPreferences;
import com.calbelor.sdk.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RootSearchFormPresenter_Factory implements Factory<RootSearchFormPresenter> {
  public final Provider<AppRouter> appRouterProvider;

  public final Provider<PerformanceTracker> performanceTrackerProvider;

  public final Provider<SearchPreferences> searchPreferencesProvider;

  public final Provider<SearchRepository> searchRepositoryProvider;

  public RootSearchFormPresenter_Factory(Provider<AppRouter> appRouterProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<SearchPreferences> searchPreferencesProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    this.appRouterProvider = appRouterProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.searchPreferencesProvider = searchPreferencesProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public RootSearchFormPresenter get() {
    // Every call pulls new values from all four providers, in the same order as the presenter
    // constructor's parameters.
    return newInstance(appRouterProvider.get(), performanceTrackerProvider.get(), searchPreferencesProvider.get(), searchRepositoryProvider.get());
  }

  public static RootSearchFormPresenter_Factory create(Provider<AppRouter> appRouterProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<SearchPreferences> searchPreferencesProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    return new RootSearchFormPresenter_Factory(appRouterProvider, performanceTrackerProvider, searchPreferencesProvider, searchRepositoryProvider);
  }

  /**
   * Static, so callers that already hold plain instances can build a presenter without any
   * providers.
   */
  public static RootSearchFormPresenter newInstance(AppRouter appRouter,
      PerformanceTracker performanceTracker, SearchPreferences searchPreferences,
      SearchRepository searchRepository) {
    return new RootSearchFormPresenter(appRouter, performanceTracker, searchPreferences, searchRepository);
  }
}
