/*
 * Supplies SearchResultsNotifier objects to the injection graph. The seven providers handed to the
 * constructor or to create() are kept, and each get() asks every one of them for a value and
 * passes the results through newInstance to the notifier's constructor. No instance is kept here,
 * so every get() builds a new notifier; sharing one needs a caching provider around this factory.
 */
package com.calbelor.notifier;

import android.app.Application;

import com.calbelor.analytics.search.SearchAnalytics;
import com.calbelor.analytics.search.SearchAnalyticsData;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.utils.AppForegroundStateProvider;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchResultsNotifier_Factory implements Factory<SearchResultsNotifier> {
  /**
   * Each provider field is read on every get(), so that provider's own scoping, not this class,
   * decides whether the dependency is shared between notifiers.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<SearchRepository> searchRepositoryProvider;

  public final Provider<AppForegroundStateProvider> appForegroundStateProvider;

  public final Provider<StringProvider> stringsProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public final Provider<SearchAnalytics> searchAnalyticsProvider;

  public final Provider<SearchAnalyticsData> searchAnalyticsDataProvider;

  /**
   * Only stores the providers and calls none of them, so nothing is resolved until get(). A null
   * provider is not rejected here and fails only when get() dereferences it.
   */
  public SearchResultsNotifier_Factory(Provider<Application> applicationProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<AppForegroundStateProvider> appForegroundStateProvider,
      Provider<StringProvider> stringsProvider, Provider<RxSchedulers> rxSchedulersProvider,
      Provider<SearchAnalytics> searchAnalyticsProvider,
      Provider<SearchAnalyticsData> searchAnalyticsDataProvider) {
    this.applicationProvider = applicationProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.appForegroundStateProvider = appForegroundStateProvider;
    this.stringsProvider = stringsProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.searchAnalyticsProvider = searchAnalyticsProvider;
    this.searchAnalyticsDataProvider = searchAnalyticsDataProvider;
  }

  @Override
  public SearchResultsNotifier get() {
    // Arguments are evaluated left to right, so if one provider throws, the providers after it are
    // never asked and no notifier is built.
    return newInstance(applicationProvider.get(), searchRepositoryProvider.get(), appForegroundStateProvider.get(), stringsProvider.get(), rxSchedulersProvider.get(), searchAnalyticsProvider.get(), searchAnalyticsDataProvider.get());
  }

  public static SearchResultsNotifier_Factory create(Provider<Application> applicationProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<AppForegroundStateProvider> appForegroundStateProvider,
      Provider<StringProvider> stringsProvider, Provider<RxSchedulers> rxSchedulersProvider,
      Provider<SearchAnalytics> searchAnalyticsProvider,
      Provider<SearchAnalyticsData> searchAnalyticsDataProvider) {
    return new SearchResultsNotifier_Factory(applicationProvider, searchRepositoryProvider, appForegroundStateProvider, stringsProvider, rxSchedulersProvider, searchAnalyticsProvider, searchAnalyticsDataProvider);
  }

  /**
   * Lets callers that already hold all seven values build a notifier directly; the parameter order
   * must stay in step with the SearchResultsNotifier constructor.
   */
  public static SearchResultsNotifier newInstance(Application application,
      SearchRepository searchRepository, AppForegroundStateProvider appForegroundStateProvider,
      StringProvider strings, RxSchedulers rxSchedulers, SearchAnalytics searchAnalytics,
      SearchAnalyticsData searchAnalyticsData) {
    return new SearchResultsNotifier(application, searchRepository, appForegroundStateProvider, strings, rxSchedulers, searchAnalytics, searchAnalyticsData);
  }
}
