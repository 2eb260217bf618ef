/*
 * Builds a ResultsListPresenter from twelve providers. create stores the providers without
 * resolving them. Each get() then calls get() on every provider and passes the results to
 * newInstance, which invokes the presenter constructor. Nothing is cached, so every get() yields a
 * new presenter and asks each provider again; whether the dependencies themselves are shared
 * depends on how those providers are scoped.
 */
package com.calbelor.ui.screen.search.list;

import com.calbelor.analytics.app.AppAnalyticsData;
import com.calbelor.analytics.favorites.FavoritesAnalytics;
import com.calbelor.analytics.search.SearchAnalyticsInteractor;
import com.calbelor.app.preferences.AppPreferences;
import com.calbelor.core.developer.preferences.DeveloperPreferences;
import com.calbelor.core.favorites.repo.FavoritesRepository;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.search.SearchRouter;
import com.calbelor.ui.screen.search.list.interactor.ResultsListInteractor;
import com.calbelor.ui.screen.search.navigator.SearchFeatureExternalNavigator;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResultsListPresenter_Factory implements Factory<ResultsListPresenter> {
  /**
   * All twelve providers are kept unresolved until get(), so constructing this factory triggers no
   * dependency creation.
   */
  public final Provider<ResultsListInteractor> interactorProvider;

  public final Provider<SearchAnalyticsInteractor> analyticsInteractorProvider;

  public final Provider<SearchRepository> searchRepositoryProvider;

  public final Provider<FiltersRepository> filtersRepositoryProvider;

  public final Provider<FavoritesRepository> favoritesRepositoryProvider;

  public final Provider<SearchFeatureExternalNavigator> externalNavigatorProvider;

  public final Provider<AppPreferences> appPreferencesProvider;

  public final Provider<DeveloperPreferences> developerPreferencesProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public final Provider<SearchRouter> searchRouterProvider;

  public final Provider<AppAnalyticsData> appAnalyticsDataProvider;

  public final Provider<FavoritesAnalytics> favoritesAnalyticsProvider;

  /**
   * No null checks are made here, so a null provider only shows up as a NullPointerException on
   * the first get().
   */
  public ResultsListPresenter_Factory(Provider<ResultsListInteractor> interactorProvider,
      Provider<SearchAnalyticsInteractor> analyticsInteractorProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<SearchFeatureExternalNavigator> externalNavigatorProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<DeveloperPreferences> developerPreferencesProvider,
      Provider<RxSchedulers> rxSchedulersProvider, Provider<SearchRouter> searchRouterProvider,
      Provider<AppAnalyticsData> appAnalyticsDataProvider,
      Provider<FavoritesAnalytics> favoritesAnalyticsProvider) {
    this.interactorProvider = interactorProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.externalNavigatorProvider = externalNavigatorProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.developerPreferencesProvider = developerPreferencesProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.searchRouterProvider = searchRouterProvider;
    this.appAnalyticsDataProvider = appAnalyticsDataProvider;
    this.favoritesAnalyticsProvider = favoritesAnalyticsProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are resolved in the order written,
   * starting with interactorProvider and ending with favoritesAnalyticsProvider.
   */
  @Override
  public ResultsListPresenter get() {
    // The twelve parameter types of newInstance are all distinct, so putting two arguments in the
    // wrong order fails to compile rather than silently mixing dependencies.
    return newInstance(interactorProvider.get(), analyticsInteractorProvider.get(), searchRepositoryProvider.get(), filtersRepositoryProvider.get(), favoritesRepositoryProvider.get(), externalNavigatorProvider.get(), appPreferencesProvider.get(), developerPreferencesProvider.get(), rxSchedulersProvider.get(), searchRouterProvider.get(), appAnalyticsDataProvider.get(), favoritesAnalyticsProvider.get());
  }

  /**
   * Does nothing beyond calling the constructor; it gives wiring code a static entry point
   * matching the factory pattern used elsewhere, such as GatesPresenter_Factory.create.
   */
  public static ResultsListPresenter_Factory create(
      Provider<ResultsListInteractor> interactorProvider,
      Provider<SearchAnalyticsInteractor> analyticsInteractorProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<SearchFeatureExternalNavigator> externalNavigatorProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<DeveloperPreferences> developerPreferencesProvider,
      Provider<RxSchedulers> rxSchedulersProvider, Provider<SearchRouter> searchRouterProvider,
      Provider<AppAnalyticsData> appAnalyticsDataProvider,
      Provider<FavoritesAnalytics> favoritesAnalyticsProvider) {
    return new ResultsListPresenter_Factory(interactorProvider, analyticsInteractorProvider, searchRepositoryProvider, filtersRepositoryProvider, favoritesRepositoryProvider, externalNavigatorProvider, appPreferencesProvider, developerPreferencesProvider, rxSchedulersProvider, searchRouterProvider, appAnalyticsDataProvider, favoritesAnalyticsProvider);
  }

  /**
   * Builds a presenter directly from already-resolved objects, so callers that hold the twelve
   * instances need no providers. It passes the arguments through unchanged and in the same order.
   */
  public static ResultsListPresenter newInstance(ResultsListInteractor interactor,
      SearchAnalyticsInteractor analyticsInteractor, SearchRepository searchRepository,
      FiltersRepository filtersRepository, FavoritesRepository favoritesRepository,
      SearchFeatureExternalNavigator externalNavigator, AppPreferences appPreferences,
      DeveloperPreferences developerPreferences, RxSchedulers rxSchedulers,
      SearchRouter searchRouter, AppAnalyticsData appAnalyticsData,
      FavoritesAnalytics favoritesAnalytics) {
    return new ResultsListPresenter(interactor, analyticsInteractor, searchRepository, filtersRepository, favoritesRepository, externalNavigator, appPreferences, developerPreferences, rxSchedulers, searchRouter, appAnalyticsData, favoritesAnalytics);
  }
}
