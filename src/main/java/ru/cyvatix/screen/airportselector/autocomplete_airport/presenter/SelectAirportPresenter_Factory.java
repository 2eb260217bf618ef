/*
 * Supplies SelectAirportPresenter instances for dependency injection from five providers that
 * match the presenter's constructor. create() and the constructor only store the providers. get()
 * resolves them in constructor order and passes the values to newInstance, which calls the
 * constructor directly.
 */
package ru.cyvatix.screen.airportselector.autocomplete_airport.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.statistics.StatsPrefsRepository;
import ru.cyvatix.screen.airportselector.autocomplete_airport.interactor.SelectAirportInteractor;
import ru.cyvatix.screen.airportselector.autocomplete_airport.router.SelectAirportRouter;
import ru.cyvatix.statistics.ExploreStatistics;
import ru.cyvatix.utils.AppBuildInfo;

public final class SelectAirportPresenter_Factory implements Factory<SelectAirportPresenter> {
  public final Provider<SelectAirportInteractor> selectAirportInteractorProvider;

  public final Provider<SelectAirportRouter> selectAirportRouterProvider;

  public final Provider<StatsPrefsRepository> statsPrefsRepositoryProvider;

  public final Provider<AppBuildInfo> appBuildInfoProvider;

  public final Provider<ExploreStatistics> exploreStatisticsProvider;

  /**
   * No provider is called here, so the factory can exist before the interactor, router or
   * statistics objects can be produced.
   */
  public SelectAirportPresenter_Factory(
      Provider<SelectAirportInteractor> selectAirportInteractorProvider,
      Provider<SelectAirportRouter> selectAirportRouterProvider,
      Provider<StatsPrefsRepository> statsPrefsRepositoryProvider,
      Provider<AppBuildInfo> appBuildInfoProvider,
      Provider<ExploreStatistics> exploreStatisticsProvider) {
    this.selectAirportInteractorProvider = selectAirportInteractorProvider;
    this.selectAirportRouterProvider = selectAirportRouterProvider;
    this.statsPrefsRepositoryProvider = statsPrefsRepositoryProvider;
    this.appBuildInfoProvider = appBuildInfoProvider;
    this.exploreStatisticsProvider = exploreStatisticsProvider;
  }

  @Override
  public SelectAirportPresenter get() {
    // Every get() queries all five providers once each. The returned presenter has no picker type,
    // place types or request code yet, so callers must set them before attachView.
    return newInstance(selectAirportInteractorProvider.get(), selectAirportRouterProvider.get(), statsPrefsRepositoryProvider.get(), appBuildInfoProvider.get(), exploreStatisticsProvider.get());
  }

  public static SelectAirportPresenter_Factory create(
      Provider<SelectAirportInteractor> selectAirportInteractorProvider,
      Provider<SelectAirportRouter> selectAirportRouterProvider,
      Provider<StatsPrefsRepository> statsPrefsRepositoryProvider,
      Provider<AppBuildInfo> appBuildInfoProvider,
      Provider<ExploreStatistics> exploreStatisticsProvider) {
    return new SelectAirportPresenter_Factory(selectAirportInteractorProvider, selectAirportRouterProvider, statsPrefsRepositoryProvider, appBuildInfoProvider, exploreStatisticsProvider);
  }

  /**
   * Builds a presenter from ready values without going through any provider.
   */
  public static SelectAirportPresenter newInstance(
      SelectAirportInteractor selectAirportInteractor, SelectAirportRouter selectAirportRouter,
      StatsPrefsRepository statsPrefsRepository, AppBuildInfo appBuildInfo,
      ExploreStatistics exploreStatistics) {
    return new SelectAirportPresenter(selectAirportInteractor, selectAirportRouter, statsPrefsRepository, appBuildInfo, exploreStatistics);
  }
}
