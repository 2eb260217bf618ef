/*
 * Builds SearchStarterNavigator.Impl from five dependencies, each reached through its own
 * provider: analytics data, the router, profile preferences, search preferences and the search
 * repository. create only stores the providers, so nothing is resolved until get(). get() asks all
 * five providers in turn and passes the results to newInstance, producing a new Impl on each call.
 */
package com.calbelor.navigator;

import cyvatix.common.navigation.AppRouter;

import com.calbelor.analytics.app.AppAnalyticsData;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.sdk.SearchPreferences;
import com.calbelor.sdk.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchStarterNavigator_Impl_Factory implements Factory<SearchStarterNavigator.Impl> {
  /**
   * The five provider fields are fixed at construction. Their order here matches the constructor
   * and newInstance parameters.
   */
  public final Provider<AppAnalyticsData> appAnalyticsDataProvider;

  public final Provider<AppRouter> appRouterProvider;

  public final Provider<ProfilePreferences> profilePreferencesProvider;

  public final Provider<SearchPreferences> searchPreferencesProvider;

  public final Provider<SearchRepository> searchRepositoryProvider;

  public SearchStarterNavigator_Impl_Factory(
      Provider<AppAnalyticsData> appAnalyticsDataProvider,
      Provider<AppRouter> appRouterProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<SearchPreferences> searchPreferencesProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    this.appAnalyticsDataProvider = appAnalyticsDataProvider;
    this.appRouterProvider = appRouterProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.searchPreferencesProvider = searchPreferencesProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public SearchStarterNavigator.Impl get() {
    // Java evaluates these arguments left to right, so if one provider throws, the later ones are
    // not asked and no Impl is built.
    return newInstance(
        appAnalyticsDataProvider.get(),
        appRouterProvider.get(),
        profilePreferencesProvider.get(),
        searchPreferencesProvider.get(),
        searchRepositoryProvider.get());
  }

  public static SearchStarterNavigator_Impl_Factory create(
      Provider<AppAnalyticsData> appAnalyticsDataProvider,
      Provider<AppRouter> appRouterProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<SearchPreferences> searchPreferencesProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    return new SearchStarterNavigator_Impl_Factory(
        appAnalyticsDataProvider,
        appRouterProvider,
        profilePreferencesProvider,
        searchPreferencesProvider,
        searchRepositoryProvider);
  }

  /**
   * Constructs the navigator directly from ready values. All five parameter types differ, so
   * passing the arguments in the wrong order would not compile.
   */
  public static SearchStarterNavigator.Impl newInstance(
      AppAnalyticsData appAnalyticsData,
      AppRouter appRouter,
      ProfilePreferences profilePreferences,
      SearchPreferences searchPreferences,
      SearchRepository searchRepository) {
    return new SearchStarterNavigator.Impl(
        appAnalyticsData,
        appRouter,
        profilePreferences,
        searchPreferences,
        searchRepository);
  }
}
