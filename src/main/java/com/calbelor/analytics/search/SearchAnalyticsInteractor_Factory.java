/*
 * Dagger factory that builds SearchAnalyticsInteractor by constructor injection from nine
 * dependencies: the search repository, the app and analytics preferences, search and app analytics
 * with their data holders, the search analytics preferences and Resources. The constructor and
 * create only keep the providers. get reads each provider once, in declaration order, and passes
 * the values to newInstance, which calls the interactor's constructor. Every get therefore builds
 * a new interactor, and this factory holds no instance of it.
 */
package com.calbelor.analytics.search;

import android.content.res.Resources;
import com.calbelor.analytics.app.AppAnalytics;
import com.calbelor.analytics.app.AppAnalyticsData;
import com.calbelor.analytics.prefererences.AnalyticsPreferences;
import com.calbelor.app.preferences.AppPreferences;
import com.calbelor.sdk.SearchRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SearchAnalyticsInteractor_Factory implements Factory<SearchAnalyticsInteractor> {
  // There is one provider for each constructor parameter of SearchAnalyticsInteractor. They are
  // kept private and only get reads them.
  private final Provider<SearchRepository> searchRepositoryProvider;
  private final Provider<AppPreferences> appPreferencesProvider;
  private final Provider<SearchAnalytics> searchAnalyticsProvider;
  private final Provider<SearchAnalyticsData> searchAnalyticsDataProvider;
  private final Provider<AppAnalytics> appAnalyticsProvider;
  private final Provider<AppAnalyticsData> appAnalyticsDataProvider;
  private final Provider<AnalyticsPreferences> analyticsPreferencesProvider;
  private final Provider<SearchAnalyticsPreferences> searchAnalyticsPreferencesProvider;
  private final Provider<Resources> resourcesProvider;

  // The parameter order matches create, newInstance and the interactor's constructor. Adding a
  // dependency means changing all four in step.
  public SearchAnalyticsInteractor_Factory(Provider<SearchRepository> searchRepositoryProvider, Provider<AppPreferences> appPreferencesProvider, Provider<SearchAnalytics> searchAnalyticsProvider, Provider<SearchAnalyticsData> searchAnalyticsDataProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<AppAnalyticsData> appAnalyticsDataProvider, Provider<AnalyticsPreferences> analyticsPreferencesProvider, Provider<SearchAnalyticsPreferences> searchAnalyticsPreferencesProvider, Provider<Resources> resourcesProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.searchAnalyticsProvider = searchAnalyticsProvider;
    this.searchAnalyticsDataProvider = searchAnalyticsDataProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.appAnalyticsDataProvider = appAnalyticsDataProvider;
    this.analyticsPreferencesProvider = analyticsPreferencesProvider;
    this.searchAnalyticsPreferencesProvider = searchAnalyticsPreferencesProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SearchAnalyticsInteractor get() {
    // Each provider's get runs here, left to right. A dependency whose provider creates objects is
    // therefore created again on every call of this get.
    return newInstance(searchRepositoryProvider.get(), appPreferencesProvider.get(), searchAnalyticsProvider.get(), searchAnalyticsDataProvider.get(), appAnalyticsProvider.get(), appAnalyticsDataProvider.get(), analyticsPreferencesProvider.get(), searchAnalyticsPreferencesProvider.get(), resourcesProvider.get());
  }

  // Does the same as the constructor: it only wraps the providers, so no dependency is resolved
  // yet.
  public static SearchAnalyticsInteractor_Factory create(Provider<SearchRepository> searchRepositoryProvider, Provider<AppPreferences> appPreferencesProvider, Provider<SearchAnalytics> searchAnalyticsProvider, Provider<SearchAnalyticsData> searchAnalyticsDataProvider, Provider<AppAnalytics> appAnalyticsProvider, Provider<AppAnalyticsData> appAnalyticsDataProvider, Provider<AnalyticsPreferences> analyticsPreferencesProvider, Provider<SearchAnalyticsPreferences> searchAnalyticsPreferencesProvider, Provider<Resources> resourcesProvider) {
    return new SearchAnalyticsInteractor_Factory(searchRepositoryProvider, appPreferencesProvider, searchAnalyticsProvider, searchAnalyticsDataProvider, appAnalyticsProvider, appAnalyticsDataProvider, analyticsPreferencesProvider, searchAnalyticsPreferencesProvider, resourcesProvider);
  }

  // Builds the interactor straight from resolved values, so callers that already hold them skip
  // the providers.
  public static SearchAnalyticsInteractor newInstance(SearchRepository searchRepository, AppPreferences appPreferences, SearchAnalytics searchAnalytics, SearchAnalyticsData searchAnalyticsData, AppAnalytics appAnalytics, AppAnalyticsData appAnalyticsData, AnalyticsPreferences analyticsPreferences, SearchAnalyticsPreferences searchAnalyticsPreferences, Resources resources) {
    return new SearchAnalyticsInteractor(searchRepository, appPreferences, searchAnalytics, searchAnalyticsData, appAnalytics, appAnalyticsData, analyticsPreferences, searchAnalyticsPreferences, resources);
  }
}
