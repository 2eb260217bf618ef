/*
 * Builds SearchDataRepository instances for Dagger. The factory holds one Provider per constructor
 * dependency and resolves them only when get() is called. create() wraps the six providers into a
 * factory, and get() pulls one value from each provider in constructor order. newInstance() makes
 * the plain constructor call, so a caller that already holds the dependencies can skip the
 * providers. Whether each get() yields a fresh repository depends on the providers and on how the
 * graph binds this factory.
 */
package ru.cyvatix.repositories.searching;

import cyvatix.common.performance.PerformanceTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.preferences.AppPreferences;
import ru.cyvatix.search.badges.BadgesInteractor;
import ru.cyvatix.sort.SortFactory;
import ru.cyvatix.utils.AppBuildInfo;

public final class SearchDataRepository_Factory implements Factory<SearchDataRepository> {
  public final Provider<AppPreferences> appPreferencesProvider;

  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public final Provider<AppBuildInfo> appBuildInfoProvider;

  public final Provider<BadgesInteractor> badgesInteractorProvider;

  public final Provider<PerformanceTracker> performanceTrackerProvider;

  public final Provider<SortFactory> sortFactoryProvider;

  public SearchDataRepository_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<AppBuildInfo> appBuildInfoProvider,
      Provider<BadgesInteractor> badgesInteractorProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<SortFactory> sortFactoryProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
    this.appBuildInfoProvider = appBuildInfoProvider;
    this.badgesInteractorProvider = badgesInteractorProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.sortFactoryProvider = sortFactoryProvider;
  }

  @Override public SearchDataRepository get() {
    // Every call asks all six providers again, so any scoping or caching comes from the providers
    // themselves. If one provider throws, construction stops before the repository exists.
    return newInstance(appPreferencesProvider.get(), searchParamsRepositoryProvider.get(), appBuildInfoProvider.get(), badgesInteractorProvider.get(), performanceTrackerProvider.get(), sortFactoryProvider.get());
  }

  public static SearchDataRepository_Factory create(Provider<AppPreferences> appPreferencesProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<AppBuildInfo> appBuildInfoProvider,
      Provider<BadgesInteractor> badgesInteractorProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<SortFactory> sortFactoryProvider) {
    return new SearchDataRepository_Factory(appPreferencesProvider, searchParamsRepositoryProvider, appBuildInfoProvider, badgesInteractorProvider, performanceTrackerProvider, sortFactoryProvider);
  }

  /**
   * The argument order must match the SearchDataRepository constructor, because both get() and
   * direct callers depend on this signature.
   */
  public static SearchDataRepository newInstance(AppPreferences appPreferences,
      SearchParamsRepository searchParamsRepository, AppBuildInfo appBuildInfo,
      BadgesInteractor badgesInteractor, PerformanceTracker performanceTracker,
      SortFactory sortFactory) {
    return new SearchDataRepository(appPreferences, searchParamsRepository, appBuildInfo, badgesInteractor, performanceTracker, sortFactory);
  }
}
