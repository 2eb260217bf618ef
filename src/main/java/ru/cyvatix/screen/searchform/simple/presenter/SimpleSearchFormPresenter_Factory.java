/*
 * Supplies SimpleSearchFormPresenter instances from eight providers, one per presenter constructor
 * argument: the search form router, the simple and common search interactors, app statistics, the
 * min-prices interactor, the performance tracker, the statistics preferences repository and the
 * event bus. The constructor or create() stores the providers. Each get() resolves all eight and
 * hands them to newInstance, which invokes the presenter's @Inject constructor.
 */
package ru.cyvatix.screen.searchform.simple.presenter;

import cyvatix.common.performance.PerformanceTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.BusProvider;
import ru.cyvatix.repositories.statistics.StatsPrefsRepository;
import ru.cyvatix.screen.searchform.rootsearchform.interactor.CommonSearchViewInteractor;
import ru.cyvatix.screen.searchform.rootsearchform.router.SearchFormRouter;
import ru.cyvatix.screen.searchform.simple.interactor.MinPricesInteractor;
import ru.cyvatix.screen.searchform.simple.interactor.SimpleSearchFormInteractor;
import ru.cyvatix.statistics.AsAppStatistics;

public final class SimpleSearchFormPresenter_Factory implements Factory<SimpleSearchFormPresenter> {
  public final Provider<SearchFormRouter> searchFormRouterProvider;

  public final Provider<SimpleSearchFormInteractor> simpleSearchInteractorProvider;

  public final Provider<CommonSearchViewInteractor> commonSearchViewInteractorProvider;

  public final Provider<AsAppStatistics> appStatisticsProvider;

  public final Provider<MinPricesInteractor> minPricesInteractorProvider;

  public final Provider<PerformanceTracker> performanceTrackerProvider;

  public final Provider<StatsPrefsRepository> statsPrefsRepositoryProvider;

  public final Provider<BusProvider> eventBusProvider;

  public SimpleSearchFormPresenter_Factory(
      Provider<SearchFormRouter> searchFormRouterProvider,
      Provider<SimpleSearchFormInteractor> simpleSearchInteractorProvider,
      Provider<CommonSearchViewInteractor> commonSearchViewInteractorProvider,
      Provider<AsAppStatistics> appStatisticsProvider,
      Provider<MinPricesInteractor> minPricesInteractorProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<StatsPrefsRepository> statsPrefsRepositoryProvider,
      Provider<BusProvider> eventBusProvider) {
    this.searchFormRouterProvider = searchFormRouterProvider;
    this.simpleSearchInteractorProvider = simpleSearchInteractorProvider;
    this.commonSearchViewInteractorProvider = commonSearchViewInteractorProvider;
    this.appStatisticsProvider = appStatisticsProvider;
    this.minPricesInteractorProvider = minPricesInteractorProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.statsPrefsRepositoryProvider = statsPrefsRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Every call resolves each provider once, in constructor parameter order, and builds a new
   * presenter. The bus, tracker and interactors it receives are shared with other objects only if
   * their bindings make them so.
   */
  @Override
  public SimpleSearchFormPresenter get() {
    return newInstance(
        searchFormRouterProvider.get(),
        simpleSearchInteractorProvider.get(),
        commonSearchViewInteractorProvider.get(),
        appStatisticsProvider.get(),
        minPricesInteractorProvider.get(),
        performanceTrackerProvider.get(),
        statsPrefsRepositoryProvider.get(),
        eventBusProvider.get());
  }

  /**
   * Wraps the eight providers without resolving any of them. Resolution waits until get() is
   * called.
   */
  public static SimpleSearchFormPresenter_Factory create(
      Provider<SearchFormRouter> searchFormRouterProvider,
      Provider<SimpleSearchFormInteractor> simpleSearchInteractorProvider,
      Provider<CommonSearchViewInteractor> commonSearchViewInteractorProvider,
      Provider<AsAppStatistics> appStatisticsProvider,
      Provider<MinPricesInteractor> minPricesInteractorProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<StatsPrefsRepository> statsPrefsRepositoryProvider,
      Provider<BusProvider> eventBusProvider) {
    return new SimpleSearchFormPresenter_Factory(
        searchFormRouterProvider,
        simpleSearchInteractorProvider,
        commonSearchViewInteractorProvider,
        appStatisticsProvider,
        minPricesInteractorProvider,
        performanceTrackerProvider,
        statsPrefsRepositoryProvider,
        eventBusProvider);
  }

  /**
   * Builds a presenter from ready instances and bypasses the providers. All eight parameter types
   * are distinct, so an argument in the wrong position fails to compile instead of wiring the
   * wrong dependency. The new presenter is not yet registered on the bus or bound to a view;
   * attachView does that.
   */
  public static SimpleSearchFormPresenter newInstance(SearchFormRouter searchFormRouter, SimpleSearchFormInteractor simpleSearchInteractor, CommonSearchViewInteractor commonSearchViewInteractor, AsAppStatistics appStatistics, MinPricesInteractor minPricesInteractor, PerformanceTracker performanceTracker, StatsPrefsRepository statsPrefsRepository, BusProvider eventBus) {
    return new SimpleSearchFormPresenter(searchFormRouter, simpleSearchInteractor, commonSearchViewInteractor, appStatistics, minPricesInteractor, performanceTracker, statsPrefsRepository, eventBus);
  }
}
