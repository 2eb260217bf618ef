/*
 * Builds CalbelorActivityDelegate objects from eighteen injected dependencies. Callers obtain the
 * factory through create() or the constructor, both of which only store the providers. Each get()
 * then asks every provider for a value and hands the results to newInstance(), which calls the
 * delegate constructor directly. The provider references are set once and never reassigned, so one
 * factory can serve any number of get() calls. newInstance() can also be called on its own when
 * the dependency objects are already at hand, skipping the providers entirely.
 */
package com.calbelor;

import cyvatix.common.navigation.AppRouter;
import cyvatix.common.statistics.appsflyer.AppsFlyer;

import com.calbelor.analytics.app.AppAnalytics;
import com.calbelor.analytics.app.AppAnalyticsData;
import com.calbelor.analytics.app.AppAnalyticsInteractor;
import com.calbelor.app.preferences.AppPreferences;
import com.calbelor.core.account.sync.api.synchronizer.AccountDataSynchronizer;
import com.calbelor.core.account.sync.api.synchronizer.FavoritesSynchronizer;
import com.calbelor.core.location.LastKnownLocationProvider;
import com.calbelor.core.location.NearestLocationsProvider;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.deeplink.DeeplinkResolverInteractor;
import com.calbelor.gates.GatesLogosPrefetcher;
import com.calbelor.notifier.SearchResultsNotifier;
import com.calbelor.sdk.CurrencyRepository;
import com.calbelor.sdk.SearchPreferences;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new CalbelorActivityDelegate on every get() call. It holds one
 * Provider per constructor dependency and caches nothing itself, so any scoping comes from how the
 * providers passed in are set up.
 */
public final class CalbelorActivityDelegate_Factory implements Factory<CalbelorActivityDelegate> {
  /**
   * All eighteen provider fields are public and final. Within this class they are read only in
   * get().
   */
  public final Provider<AccountDataSynchronizer> accountDataSynchronizerProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  public final Provider<AppAnalyticsData> appAnalyticsDataProvider;

  public final Provider<AppAnalyticsInteractor> appAnalyticsInteractorProvider;

  public final Provider<AppPreferences> appPreferencesProvider;

  public final Provider<AppRouter> appRouterProvider;

  public final Provider<BuildInfo> buildInfoProvider;

  public final Provider<AppsFlyer> appsFlyerProvider;

  public final Provider<CurrencyRepository> currencyRepositoryProvider;

  public final Provider<DeeplinkResolverInteractor> deeplinkResolverInteractorProvider;

  public final Provider<FavoritesSynchronizer> favoritesSynchronizerProvider;

  public final Provider<GatesLogosPrefetcher> gatesLogosPrefetcherProvider;

  /**
   * The field holds a Provider whose value is itself a LastKnownLocationProvider, so calling get()
   * on it yields that object, not a location.
   */
  public final Provider<LastKnownLocationProvider> lastKnownLocationProvider;

  /**
   * As with the field above, get() on this yields a NearestLocationsProvider object rather than
   * any location data.
   */
  public final Provider<NearestLocationsProvider> nearestLocationsProvider;

  public final Provider<ProfilePreferences> profilePreferencesProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public final Provider<SearchPreferences> searchPreferencesProvider;

  public final Provider<SearchResultsNotifier> searchResultsNotifierProvider;

  /**
   * The references are stored without null checks. A null provider therefore goes unnoticed here
   * and only fails, with a NullPointerException, when get() calls it.
   */
  public CalbelorActivityDelegate_Factory(
      Provider<AccountDataSynchronizer> accountDataSynchronizerProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<AppAnalyticsData> appAnalyticsDataProvider,
      Provider<AppAnalyticsInteractor> appAnalyticsInteractorProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AppRouter> appRouterProvider,
      Provider<BuildInfo> buildInfoProvider,
      Provider<AppsFlyer> appsFlyerProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<DeeplinkResolverInteractor> deeplinkResolverInteractorProvider,
      Provider<FavoritesSynchronizer> favoritesSynchronizerProvider,
      Provider<GatesLogosPrefetcher> gatesLogosPrefetcherProvider,
      Provider<LastKnownLocationProvider> lastKnownLocationProvider,
      Provider<NearestLocationsProvider> nearestLocationsProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<SearchPreferences> searchPreferencesProvider,
      Provider<SearchResultsNotifier> searchResultsNotifierProvider) {
    // Each field is assigned exactly once, and the order of these assignments has no effect. What
    // matters is that every parameter lands in the field of the same type.
    this.accountDataSynchronizerProvider = accountDataSynchronizerProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.appAnalyticsDataProvider = appAnalyticsDataProvider;
    this.appAnalyticsInteractorProvider = appAnalyticsInteractorProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.appRouterProvider = appRouterProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.appsFlyerProvider = appsFlyerProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.deeplinkResolverInteractorProvider = deeplinkResolverInteractorProvider;
    this.favoritesSynchronizerProvider = favoritesSynchronizerProvider;
    this.gatesLogosPrefetcherProvider = gatesLogosPrefetcherProvider;
    this.lastKnownLocationProvider = lastKnownLocationProvider;
    this.nearestLocationsProvider = nearestLocationsProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.searchPreferencesProvider = searchPreferencesProvider;
    this.searchResultsNotifierProvider = searchResultsNotifierProvider;
  }

  /**
   * The return value is exactly what newInstance() produces. Any check or change added there
   * therefore also applies to delegates built through this method.
   */
  @Override
  public CalbelorActivityDelegate get() {
    // Arguments are resolved left to right, so a provider that throws stops construction before
    // any later provider is asked. The order follows the CalbelorActivityDelegate constructor,
    // and reordering here without reordering it would pass dependencies into the wrong slots
    // wherever two parameters share a type.
    return newInstance(accountDataSynchronizerProvider.get(), appAnalyticsProvider.get(), appAnalyticsDataProvider.get(), appAnalyticsInteractorProvider.get(), appPreferencesProvider.get(), appRouterProvider.get(), buildInfoProvider.get(), appsFlyerProvider.get(), currencyRepositoryProvider.get(), deeplinkResolverInteractorProvider.get(), favoritesSynchronizerProvider.get(), gatesLogosPrefetcherProvider.get(), lastKnownLocationProvider.get(), nearestLocationsProvider.get(), profilePreferencesProvider.get(), rxSchedulersProvider.get(), searchPreferencesProvider.get(), searchResultsNotifierProvider.get());
  }

  /**
   * Static entry point that behaves the same as the constructor. Every one of the eighteen
   * parameters has a distinct Provider type, so passing arguments out of order fails to compile
   * rather than silently swapping dependencies.
   */
  public static CalbelorActivityDelegate_Factory create(
      Provider<AccountDataSynchronizer> accountDataSynchronizerProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<AppAnalyticsData> appAnalyticsDataProvider,
      Provider<AppAnalyticsInteractor> appAnalyticsInteractorProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AppRouter> appRouterProvider,
      Provider<BuildInfo> buildInfoProvider,
      Provider<AppsFlyer> appsFlyerProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<DeeplinkResolverInteractor> deeplinkResolverInteractorProvider,
      Provider<FavoritesSynchronizer> favoritesSynchronizerProvider,
      Provider<GatesLogosPrefetcher> gatesLogosPrefetcherProvider,
      Provider<LastKnownLocationProvider> lastKnownLocationProvider,
      Provider<NearestLocationsProvider> nearestLocationsProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<SearchPreferences> searchPreferencesProvider,
      Provider<SearchResultsNotifier> searchResultsNotifierProvider) {
    // Arguments are forwarded unchanged; no provider is called at this point, so creating the
    // factory triggers no dependency construction.
    return new CalbelorActivityDelegate_Factory(accountDataSynchronizerProvider, appAnalyticsProvider, appAnalyticsDataProvider, appAnalyticsInteractorProvider, appPreferencesProvider, appRouterProvider, buildInfoProvider, appsFlyerProvider, currencyRepositoryProvider, deeplinkResolverInteractorProvider, favoritesSynchronizerProvider, gatesLogosPrefetcherProvider, lastKnownLocationProvider, nearestLocationsProvider, profilePreferencesProvider, rxSchedulersProvider, searchPreferencesProvider, searchResultsNotifierProvider);
  }

  /**
   * Takes already resolved dependencies, which lets a caller build a delegate without going
   * through providers. Nothing here checks for null; each argument goes straight to the
   * constructor.
   */
  public static CalbelorActivityDelegate newInstance(
      AccountDataSynchronizer accountDataSynchronizer, AppAnalytics appAnalytics,
      AppAnalyticsData appAnalyticsData, AppAnalyticsInteractor appAnalyticsInteractor,
      AppPreferences appPreferences, AppRouter appRouter, BuildInfo buildInfo, AppsFlyer appsFlyer,
      CurrencyRepository currencyRepository,
      DeeplinkResolverInteractor deeplinkResolverInteractor,
      FavoritesSynchronizer favoritesSynchronizer, GatesLogosPrefetcher gatesLogosPrefetcher,
      LastKnownLocationProvider lastKnownLocationProvider,
      NearestLocationsProvider nearestLocationsProvider,
      ProfilePreferences profilePreferences, RxSchedulers rxSchedulers,
      SearchPreferences searchPreferences, SearchResultsNotifier searchResultsNotifier) {
    // Uses new on every call, so two calls always return two distinct delegate objects, even when
    // they are given identical arguments.
    return new CalbelorActivityDelegate(accountDataSynchronizer, appAnalytics, appAnalyticsData, appAnalyticsInteractor, appPreferences, appRouter, buildInfo, appsFlyer, currencyRepository, deeplinkResolverInteractor, favoritesSynchronizer, gatesLogosPrefetcher, lastKnownLocationProvider, nearestLocationsProvider, profilePreferences, rxSchedulers, searchPreferences, searchResultsNotifier);
  }
}
