/*
 * Assembles ResultsMapRouter objects for Dagger from sixteen providers. These cover analytics,
 * favorites, filters, profile preferences, the POI-zone selector, the search repository and
 * parameters, strings, schedulers, build and device info, and three routers. create() stores the
 * providers, get() resolves every one of them per call, and newInstance() passes the values
 * positionally to the constructor. Two of the providers have the same type,
 * Provider<SearchRouter>. Their relative positions are kept consistent across the constructor,
 * create(), get() and newInstance(), so each value lands in the matching constructor slot.
 */
package com.calbelor.ui.screen.search.map;

import cyvatix.common.navigation.AppRouter;

import com.calbelor.analytics.app.AppAnalyticsData;
import com.calbelor.analytics.favorites.FavoritesAnalytics;
import com.calbelor.analytics.search.SearchAnalyticsInteractor;
import com.calbelor.core.favorites.repo.FavoritesRepository;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.sdk.model.SearchParams;
import com.calbelor.ui.screen.map.poizone.selector.PoiZoneSelectorInteractor;
import com.calbelor.ui.screen.search.SearchRouter;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.DeviceInfo;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The fields are assigned once and never changed, so the factory itself holds no mutable state
 * between get() calls.
 */
public final class ResultsMapRouter_Factory implements Factory<ResultsMapRouter> {
  public final Provider<AppAnalyticsData> appAnalyticsDataProvider;

  public final Provider<AppRouter> appRouterProvider;

  public final Provider<BuildInfo> buildInfoProvider;

  public final Provider<DeviceInfo> deviceInfoProvider;

  public final Provider<FavoritesAnalytics> favoritesAnalyticsProvider;

  public final Provider<FavoritesRepository> favoritesRepositoryProvider;

  public final Provider<FiltersRepository> filtersRepositoryProvider;

  public final Provider<PoiZoneSelectorInteractor> poiZoneSelectorInteractorProvider;

  public final Provider<ProfilePreferences> profilePreferencesProvider;

  /**
   * This field and searchRouterProvider are both Provider<SearchRouter>, filled from separate
   * constructor arguments. In the ResultsMapRouter constructor this one is the tenth argument and
   * searchRouterProvider's value is the fifteenth. Because the types are equal, swapping them in
   * any of the four signatures would still compile and would silently exchange the two routers.
   */
  public final Provider<SearchRouter> routerProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public final Provider<SearchAnalyticsInteractor> searchAnalyticsInteractorProvider;

  public final Provider<SearchParams> searchParamsProvider;

  public final Provider<SearchRepository> searchRepositoryProvider;

  /**
   * This is the second SearchRouter provider, distinct from routerProvider. Its value goes to the
   * constructor's searchRouter parameter.
   */
  public final Provider<SearchRouter> searchRouterProvider;

  /**
   * Passed to the constructor under the name strings. It is the only provider here whose field
   * name does not follow the type name.
   */
  public final Provider<StringProvider> stringsProvider;

  /**
   * The constructor performs no null checks. A missing provider surfaces only as a
   * NullPointerException inside get().
   */
  public ResultsMapRouter_Factory(Provider<AppAnalyticsData> appAnalyticsDataProvider,
      Provider<AppRouter> appRouterProvider, Provider<BuildInfo> buildInfoProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<FavoritesAnalytics> favoritesAnalyticsProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<PoiZoneSelectorInteractor> poiZoneSelectorInteractorProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<SearchRouter> routerProvider, Provider<RxSchedulers> rxSchedulersProvider,
      Provider<SearchAnalyticsInteractor> searchAnalyticsInteractorProvider,
      Provider<SearchParams> searchParamsProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<SearchRouter> searchRouterProvider, Provider<StringProvider> stringsProvider) {
    this.appAnalyticsDataProvider = appAnalyticsDataProvider;
    this.appRouterProvider = appRouterProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.favoritesAnalyticsProvider = favoritesAnalyticsProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.poiZoneSelectorInteractorProvider = poiZoneSelectorInteractorProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.routerProvider = routerProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.searchAnalyticsInteractorProvider = searchAnalyticsInteractorProvider;
    this.searchParamsProvider = searchParamsProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.searchRouterProvider = searchRouterProvider;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public ResultsMapRouter get() {
    // All sixteen providers are called in order on every invocation, and SearchRouter is requested
    // twice, once from each of its providers. Whether the two values are the same object depends
    // on how those providers are bound. An exception from any provider aborts the call before the
    // constructor runs.
    return newInstance(appAnalyticsDataProvider.get(), appRouterProvider.get(), buildInfoProvider.get(), deviceInfoProvider.get(), favoritesAnalyticsProvider.get(), favoritesRepositoryProvider.get(), filtersRepositoryProvider.get(), poiZoneSelectorInteractorProvider.get(), profilePreferencesProvider.get(), routerProvider.get(), rxSchedulersProvider.get(), searchAnalyticsInteractorProvider.get(), searchParamsProvider.get(), searchRepositoryProvider.get(), searchRouterProvider.get(), stringsProvider.get());
  }

  /**
   * create() forwards the sixteen providers unchanged to the constructor and performs no
   * resolution. Creating the factory therefore triggers no dependency lookups.
   */
  public static ResultsMapRouter_Factory create(
      Provider<AppAnalyticsData> appAnalyticsDataProvider, Provider<AppRouter> appRouterProvider,
      Provider<BuildInfo> buildInfoProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<FavoritesAnalytics> favoritesAnalyticsProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<PoiZoneSelectorInteractor> poiZoneSelectorInteractorProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<SearchRouter> routerProvider, Provider<RxSchedulers> rxSchedulersProvider,
      Provider<SearchAnalyticsInteractor> searchAnalyticsInteractorProvider,
      Provider<SearchParams> searchParamsProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<SearchRouter> searchRouterProvider, Provider<StringProvider> stringsProvider) {
    return new ResultsMapRouter_Factory(appAnalyticsDataProvider, appRouterProvider, buildInfoProvider, deviceInfoProvider, favoritesAnalyticsProvider, favoritesRepositoryProvider, filtersRepositoryProvider, poiZoneSelectorInteractorProvider, profilePreferencesProvider, routerProvider, rxSchedulersProvider, searchAnalyticsInteractorProvider, searchParamsProvider, searchRepositoryProvider, searchRouterProvider, stringsProvider);
  }

  /**
   * newInstance() takes the already resolved values in the same order as the constructor. It can
   * be called without any providers, for example with hand-built dependencies.
   */
  public static ResultsMapRouter newInstance(AppAnalyticsData appAnalyticsData,
      AppRouter appRouter, BuildInfo buildInfo, DeviceInfo deviceInfo,
      FavoritesAnalytics favoritesAnalytics, FavoritesRepository favoritesRepository,
      FiltersRepository filtersRepository, PoiZoneSelectorInteractor poiZoneSelectorInteractor,
      ProfilePreferences profilePreferences, SearchRouter router, RxSchedulers rxSchedulers,
      SearchAnalyticsInteractor searchAnalyticsInteractor, SearchParams searchParams,
      SearchRepository searchRepository, SearchRouter searchRouter, StringProvider strings) {
    // This is the only place a ResultsMapRouter is constructed here, so a change to its
    // constructor's parameters must be reflected in this call first.
    return new ResultsMapRouter(appAnalyticsData, appRouter, buildInfo, deviceInfo, favoritesAnalytics, favoritesRepository, filtersRepository, poiZoneSelectorInteractor, profilePreferences, router, rxSchedulers, searchAnalyticsInteractor, searchParams, searchRepository, searchRouter, strings);
  }
}
