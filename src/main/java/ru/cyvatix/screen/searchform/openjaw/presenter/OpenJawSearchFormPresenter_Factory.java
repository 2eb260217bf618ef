/*
 * Supplies OpenJawSearchFormPresenter instances to the Dagger graph from five providers: the
 * open-jaw interactor, the common search-view interactor, the search-form router, app statistics
 * and the performance tracker. create wraps the providers, and get resolves them and passes the
 * values to newInstance. newInstance is the only place that calls the presenter's constructor, so
 * its argument order must match that constructor.
 */
package ru.cyvatix.screen.searchform.openjaw.presenter;

import cyvatix.common.performance.PerformanceTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.searchform.openjaw.interactor.OpenJawSearchFormInteractor;
import ru.cyvatix.screen.searchform.rootsearchform.interactor.CommonSearchViewInteractor;
import ru.cyvatix.screen.searchform.rootsearchform.router.SearchFormRouter;
import ru.cyvatix.statistics.AsAppStatistics;

public final class OpenJawSearchFormPresenter_Factory implements Factory<OpenJawSearchFormPresenter> {
  /**
   * Providers are kept rather than values, so each dependency is looked up only when a presenter
   * is built.
   */
  public final Provider<OpenJawSearchFormInteractor> openJawSearchInteractorProvider;

  public final Provider<CommonSearchViewInteractor> commonSearchViewInteractorProvider;

  public final Provider<SearchFormRouter> searchFormRouterProvider;

  public final Provider<AsAppStatistics> appStatisticsProvider;

  public final Provider<PerformanceTracker> performanceTrackerProvider;

  public OpenJawSearchFormPresenter_Factory(
      Provider<OpenJawSearchFormInteractor> openJawSearchInteractorProvider,
      Provider<CommonSearchViewInteractor> commonSearchViewInteractorProvider,
      Provider<SearchFormRouter> searchFormRouterProvider,
      Provider<AsAppStatistics> appStatisticsProvider,
      Provider<PerformanceTracker> performanceTrackerProvider) {
    this.openJawSearchInteractorProvider = openJawSearchInteractorProvider;
    this.commonSearchViewInteractorProvider = commonSearchViewInteractorProvider;
    this.searchFormRouterProvider = searchFormRouterProvider;
    this.appStatisticsProvider = appStatisticsProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
  }

  @Override
  public OpenJawSearchFormPresenter get() {
    // Every call resolves all five providers and returns a new presenter, so state such as the
    // selected segment index is not shared between presenters built here. Whether the injected
    // collaborators are shared depends on how the providers are scoped.
    return newInstance(openJawSearchInteractorProvider.get(), commonSearchViewInteractorProvider.get(), searchFormRouterProvider.get(), appStatisticsProvider.get(), performanceTrackerProvider.get());
  }

  public static OpenJawSearchFormPresenter_Factory create(
      Provider<OpenJawSearchFormInteractor> openJawSearchInteractorProvider,
      Provider<CommonSearchViewInteractor> commonSearchViewInteractorProvider,
      Provider<SearchFormRouter> searchFormRouterProvider,
      Provider<AsAppStatistics> appStatisticsProvider,
      Provider<PerformanceTracker> performanceTrackerProvider) {
    return new OpenJawSearchFormPresenter_Factory(openJawSearchInteractorProvider, commonSearchViewInteractorProvider, searchFormRouterProvider, appStatisticsProvider, performanceTrackerProvider);
  }

  /**
   * Builds a presenter directly from ready values, bypassing the providers.
   */
  public static OpenJawSearchFormPresenter newInstance(
      OpenJawSearchFormInteractor openJawSearchInteractor,
      CommonSearchViewInteractor commonSearchViewInteractor, SearchFormRouter searchFormRouter,
      AsAppStatistics appStatistics, PerformanceTracker performanceTracker) {
    return new OpenJawSearchFormPresenter(openJawSearchInteractor, commonSearchViewInteractor, searchFormRouter, appStatistics, performanceTracker);
  }
}
