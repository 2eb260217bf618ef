/*
 * Builds FlightsLaunchRouter for Dagger from six providers. create only stores the providers. Each
 * get call resolves all six in constructor order and passes the values to newInstance, which calls
 * the router's constructor directly. The factory keeps no other state, so every get produces a
 * separately constructed router. Whether the dependencies are shared between routers depends on
 * the providers passed in.
 */
package ru.cyvatix.ui.launch;

import android.content.SharedPreferences;

import cyvatix.common.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.searching.SearchParamsStorage;
import ru.cyvatix.screen.common.repository.PlacesRepository;
import ru.cyvatix.search.SearchManager;
import ru.cyvatix.utils.AppBuildInfo;

public final class FlightsLaunchRouter_Factory implements Factory<FlightsLaunchRouter> {
  /**
   * Providers are kept unresolved, so get can pull values from them again on every call instead of
   * capturing them once.
   */
  public final Provider<AppRouter> appRouterProvider;

  public final Provider<AppBuildInfo> buildInfoProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<SearchParamsStorage> searchParamsStorageProvider;

  public final Provider<SearchManager> searchManagerProvider;

  public final Provider<PlacesRepository> placesRepositoryProvider;

  public FlightsLaunchRouter_Factory(Provider<AppRouter> appRouterProvider,
      Provider<AppBuildInfo> buildInfoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SearchParamsStorage> searchParamsStorageProvider,
      Provider<SearchManager> searchManagerProvider,
      Provider<PlacesRepository> placesRepositoryProvider) {
    this.appRouterProvider = appRouterProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.searchParamsStorageProvider = searchParamsStorageProvider;
    this.searchManagerProvider = searchManagerProvider;
    this.placesRepositoryProvider = placesRepositoryProvider;
  }

  @Override
  public FlightsLaunchRouter get() {
    // Calls get on each provider once per invocation; if any provider throws, the router is never
    // constructed.
    return newInstance(
        appRouterProvider.get(),
        buildInfoProvider.get(),
        sharedPreferencesProvider.get(),
        searchParamsStorageProvider.get(),
        searchManagerProvider.get(),
        placesRepositoryProvider.get());
  }

  /**
   * Wraps the providers without resolving any of them; nothing is fetched until get is called on
   * the returned factory.
   */
  public static FlightsLaunchRouter_Factory create(Provider<AppRouter> appRouterProvider,
      Provider<AppBuildInfo> buildInfoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SearchParamsStorage> searchParamsStorageProvider,
      Provider<SearchManager> searchManagerProvider,
      Provider<PlacesRepository> placesRepositoryProvider) {
    return new FlightsLaunchRouter_Factory(appRouterProvider, buildInfoProvider, sharedPreferencesProvider, searchParamsStorageProvider, searchManagerProvider, placesRepositoryProvider);
  }

  /**
   * Lets callers that already hold the values skip the providers; the argument order must match
   * FlightsLaunchRouter's constructor.
   */
  public static FlightsLaunchRouter newInstance(AppRouter appRouter, AppBuildInfo buildInfo,
      SharedPreferences sharedPreferences, SearchParamsStorage searchParamsStorage,
      SearchManager searchManager, PlacesRepository placesRepository) {
    return new FlightsLaunchRouter(appRouter, buildInfo, sharedPreferences, searchParamsStorage, searchManager, placesRepository);
  }
}
