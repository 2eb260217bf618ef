/*
 * Wires the search analytics object graph from a single SearchAnalyticsDependencies instance.
 * factory().create(...) rejects a null dependencies object and runs initialize, which builds one
 * Provider per type: thin adapters that forward to the dependencies' methods, Dagger factories for
 * the search classes, and DoubleCheck wrappers that make SearchAnalyticsData, SearchAnalytics and
 * SearchAnalyticsInteractor one instance per component. The three accessor methods read those
 * scoped providers, so repeated calls on one component return the same objects, while separately
 * created components share nothing. Providers are built in dependency order because each factory
 * captures provider fields as they stand when it is created.
 */
package com.calbelor.analytics.search.di;

import android.app.Application;
import android.content.res.Resources;

import cyvatix.common.statistics.api.StatisticsTracker;

import com.calbelor.analytics.app.AppAnalytics;
import com.calbelor.analytics.app.AppAnalyticsData;
import com.calbelor.analytics.network.AmplitudeTracker;
import com.calbelor.analytics.prefererences.AnalyticsPreferences;
import com.calbelor.analytics.search.SearchAnalytics;
import com.calbelor.analytics.search.SearchAnalyticsData;
import com.calbelor.analytics.search.SearchAnalyticsData_Factory;
import com.calbelor.analytics.search.SearchAnalyticsInteractor;
import com.calbelor.analytics.search.SearchAnalyticsInteractor_Factory;
import com.calbelor.analytics.search.SearchAnalyticsPreferences;
import com.calbelor.analytics.search.SearchAnalyticsPreferences_Factory;
import com.calbelor.analytics.search.SearchAnalytics_Factory;
import com.calbelor.app.preferences.AppPreferences;
import com.calbelor.core.remoteconfig.HlRemoteConfigRepository;
import com.calbelor.sdk.SearchRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSearchAnalyticsComponent implements SearchAnalyticsComponent {
  /**
   * Scoped: initialize wraps it in DoubleCheck, so the SearchAnalytics and
   * SearchAnalyticsInteractor built here receive the same SearchAnalyticsData instance that the
   * searchAnaliticsData accessor returns.
   */
  public Provider<SearchAnalyticsData> searchAnalyticsDataProvider;

  public Provider<StatisticsTracker> statisticsTrackerProvider;

  public Provider<AmplitudeTracker> amplitudeTrackerProvider;

  public Provider<AppAnalyticsData> appAnalyticsDataProvider;

  public Provider<Application> applicationProvider;

  /**
   * Not scoped: each get() creates a new SearchAnalyticsPreferences, so consumers that resolve it
   * separately do not share an instance.
   */
  public Provider<SearchAnalyticsPreferences> searchAnalyticsPreferencesProvider;

  public Provider<HlRemoteConfigRepository> remoteConfigRepositoryProvider;

  public Provider<SearchAnalytics> searchAnalyticsProvider;

  public Provider<SearchRepository> searchRepositoryProvider;

  public Provider<AppPreferences> appPreferencesProvider;

  public Provider<AppAnalytics> appAnalyticsProvider;

  public Provider<AnalyticsPreferences> analyticsPreferencesProvider;

  public Provider<Resources> resourcesProvider;

  public Provider<SearchAnalyticsInteractor> searchAnalyticsInteractorProvider;

  /**
   * Private so that instances come only from Factory.create, which checks the dependencies for
   * null first; every provider is set during construction, before any accessor can be called.
   */
  private DaggerSearchAnalyticsComponent(SearchAnalyticsDependencies searchAnalyticsDependencies) {

    initialize(searchAnalyticsDependencies);
  }

  /**
   * Returns a new stateless Factory on each call; the singletons live in each component, not in
   * the factory.
   */
  public static SearchAnalyticsComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Assignment order matters: each create call receives the current value of the provider fields,
   * so a provider must be assigned before any line that passes it; moving the
   * searchAnalyticsProvider line below the interactor line, for example, would hand the interactor
   * factory a null provider.
   */
  private void initialize(final SearchAnalyticsDependencies searchAnalyticsDependencies) {
    // DoubleCheck makes the first get() build the instance and later calls return that same one.
    this.searchAnalyticsDataProvider = DoubleCheck.provider(SearchAnalyticsData_Factory.create());
    // Adapter providers do no caching: each get() calls the matching SearchAnalyticsDependencies
    // method again, and the consumer receives whatever that call returns.
    this.statisticsTrackerProvider = new com_calbelor_analytics_search_di_SearchAnalyticsDependencies_statisticsTracker(searchAnalyticsDependencies);
    this.amplitudeTrackerProvider = new com_calbelor_analytics_search_di_SearchAnalyticsDependencies_amplitudeTracker(searchAnalyticsDependencies);
    this.appAnalyticsDataProvider = new com_calbelor_analytics_search_di_SearchAnalyticsDependencies_appAnalyticsData(searchAnalyticsDependencies);
    this.applicationProvider = new com_calbelor_analytics_search_di_SearchAnalyticsDependencies_application(searchAnalyticsDependencies);
    // Depends on applicationProvider, which must already be set on the line above.
    this.searchAnalyticsPreferencesProvider = SearchAnalyticsPreferences_Factory.create(applicationProvider);
    this.remoteConfigRepositoryProvider = new com_calbelor_analytics_search_di_SearchAnalyticsDependencies_remoteConfigRepository(searchAnalyticsDependencies);
    // Scoped with DoubleCheck; its six inputs, including the scoped searchAnalyticsDataProvider,
    // are resolved once, on the first get().
    this.searchAnalyticsProvider = DoubleCheck.provider(SearchAnalytics_Factory.create(statisticsTrackerProvider, amplitudeTrackerProvider, appAnalyticsDataProvider, searchAnalyticsDataProvider, searchAnalyticsPreferencesProvider, remoteConfigRepositoryProvider));
    this.searchRepositoryProvider = new com_calbelor_analytics_search_di_SearchAnalyticsDependencies_searchRepository(searchAnalyticsDependencies);
    this.appPreferencesProvider = new com_calbelor_analytics_search_di_SearchAnalyticsDependencies_appPreferences(searchAnalyticsDependencies);
    this.appAnalyticsProvider = new com_calbelor_analytics_search_di_SearchAnalyticsDependencies_appAnalytics(searchAnalyticsDependencies);
    this.analyticsPreferencesProvider = new com_calbelor_analytics_search_di_SearchAnalyticsDependencies_analyticsPreferences(searchAnalyticsDependencies);
    this.resourcesProvider = new com_calbelor_analytics_search_di_SearchAnalyticsDependencies_resources(searchAnalyticsDependencies);
    // Takes the scoped searchAnalyticsProvider and searchAnalyticsDataProvider above, so any
    // SearchAnalytics or SearchAnalyticsData it obtains from them is the same object the accessors
    // return within this component.
    this.searchAnalyticsInteractorProvider = DoubleCheck.provider(SearchAnalyticsInteractor_Factory.create(searchRepositoryProvider, appPreferencesProvider, searchAnalyticsProvider, searchAnalyticsDataProvider, appAnalyticsProvider, appAnalyticsDataProvider, analyticsPreferencesProvider, searchAnalyticsPreferencesProvider, resourcesProvider));
  }

  /**
   * Creates SearchAnalyticsData on the first call and returns that same instance afterwards.
   */
  @Override
  public SearchAnalyticsData searchAnaliticsData() {
    return searchAnalyticsDataProvider.get();
  }

  /**
   * The first call triggers construction of SearchAnalytics and its inputs; a null from any
   * required dependency method throws NullPointerException at that point.
   */
  @Override
  public SearchAnalytics searchAnalitics() {
    return searchAnalyticsProvider.get();
  }

  /**
   * Returns the interactor held by its DoubleCheck provider, created on the first call.
   */
  @Override
  public SearchAnalyticsInteractor searchAnaliticsInteractor() {
    return searchAnalyticsInteractorProvider.get();
  }

  /**
   * Holds no state; its private constructor limits creation to factory().
   */
  public static final class Factory implements SearchAnalyticsComponent.Factory {
    private Factory() {}

    @Override
    public SearchAnalyticsComponent create(SearchAnalyticsDependencies searchAnalyticsDependencies) {
      // Fails fast with NullPointerException on a null dependencies object, before any provider is
      // built.
      Preconditions.checkNotNull(searchAnalyticsDependencies);
      return new DaggerSearchAnalyticsComponent(searchAnalyticsDependencies);
    }
  }

  /**
   * The adapters below share one shape: keep the dependencies object and, on each get(), return
   * the matching method's result after a null check.
   */
  public static class com_calbelor_analytics_search_di_SearchAnalyticsDependencies_amplitudeTracker implements Provider<AmplitudeTracker> {
    public final SearchAnalyticsDependencies searchAnalyticsDependencies;

    public com_calbelor_analytics_search_di_SearchAnalyticsDependencies_amplitudeTracker(SearchAnalyticsDependencies searchAnalyticsDependencies) {
      this.searchAnalyticsDependencies = searchAnalyticsDependencies;
    }

    @Override
    public AmplitudeTracker get() {
      // A null from amplitudeTracker() throws NullPointerException with this message instead of
      // passing null into SearchAnalytics.
      return Preconditions.checkNotNull(searchAnalyticsDependencies.amplitudeTracker(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_analytics_search_di_SearchAnalyticsDependencies_analyticsPreferences implements Provider<AnalyticsPreferences> {
    public final SearchAnalyticsDependencies searchAnalyticsDependencies;

    public com_calbelor_analytics_search_di_SearchAnalyticsDependencies_analyticsPreferences(SearchAnalyticsDependencies searchAnalyticsDependencies) {
      this.searchAnalyticsDependencies = searchAnalyticsDependencies;
    }

    @Override
    public AnalyticsPreferences get() {
      // Checked on each call; analyticsPreferences() is invoked again every time this provider is
      // asked for a value.
      return Preconditions.checkNotNull(searchAnalyticsDependencies.analyticsPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_analytics_search_di_SearchAnalyticsDependencies_appAnalytics implements Provider<AppAnalytics> {
    public final SearchAnalyticsDependencies searchAnalyticsDependencies;

    public com_calbelor_analytics_search_di_SearchAnalyticsDependencies_appAnalytics(SearchAnalyticsDependencies searchAnalyticsDependencies) {
      this.searchAnalyticsDependencies = searchAnalyticsDependencies;
    }

    @Override
    public AppAnalytics get() {
      return Preconditions.checkNotNull(searchAnalyticsDependencies.appAnalytics(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_analytics_search_di_SearchAnalyticsDependencies_appAnalyticsData implements Provider<AppAnalyticsData> {
    public final SearchAnalyticsDependencies searchAnalyticsDependencies;

    public com_calbelor_analytics_search_di_SearchAnalyticsDependencies_appAnalyticsData(SearchAnalyticsDependencies searchAnalyticsDependencies) {
      this.searchAnalyticsDependencies = searchAnalyticsDependencies;
    }

    @Override
    public AppAnalyticsData get() {
      // appAnalyticsData() feeds both SearchAnalytics and SearchAnalyticsInteractor, each reading
      // it through this same adapter.
      return Preconditions.checkNotNull(searchAnalyticsDependencies.appAnalyticsData(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_analytics_search_di_SearchAnalyticsDependencies_appPreferences implements Provider<AppPreferences> {
    public final SearchAnalyticsDependencies searchAnalyticsDependencies;

    public com_calbelor_analytics_search_di_SearchAnalyticsDependencies_appPreferences(SearchAnalyticsDependencies searchAnalyticsDependencies) {
      this.searchAnalyticsDependencies = searchAnalyticsDependencies;
    }

    @Override
    public AppPreferences get() {
      return Preconditions.checkNotNull(searchAnalyticsDependencies.appPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_analytics_search_di_SearchAnalyticsDependencies_application implements Provider<Application> {
    public final SearchAnalyticsDependencies searchAnalyticsDependencies;

    public com_calbelor_analytics_search_di_SearchAnalyticsDependencies_application(SearchAnalyticsDependencies searchAnalyticsDependencies) {
      this.searchAnalyticsDependencies = searchAnalyticsDependencies;
    }

    @Override
    public Application get() {
      // The Application returned here is what SearchAnalyticsPreferences_Factory passes to each
      // new SearchAnalyticsPreferences.
      return Preconditions.checkNotNull(searchAnalyticsDependencies.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_analytics_search_di_SearchAnalyticsDependencies_remoteConfigRepository implements Provider<HlRemoteConfigRepository> {
    public final SearchAnalyticsDependencies searchAnalyticsDependencies;

    public com_calbelor_analytics_search_di_SearchAnalyticsDependencies_remoteConfigRepository(SearchAnalyticsDependencies searchAnalyticsDependencies) {
      this.searchAnalyticsDependencies = searchAnalyticsDependencies;
    }

    @Override
    public HlRemoteConfigRepository get() {
      // A null from remoteConfigRepository() surfaces when SearchAnalytics is first built, not
      // when the component is created.
      return Preconditions.checkNotNull(searchAnalyticsDependencies.remoteConfigRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_analytics_search_di_SearchAnalyticsDependencies_resources implements Provider<Resources> {
    public final SearchAnalyticsDependencies searchAnalyticsDependencies;

    public com_calbelor_analytics_search_di_SearchAnalyticsDependencies_resources(SearchAnalyticsDependencies searchAnalyticsDependencies) {
      this.searchAnalyticsDependencies = searchAnalyticsDependencies;
    }

    @Override
    public Resources get() {
      // Within this component, resources() is reached only through the interactor factory, via
      // this adapter.
      return Preconditions.checkNotNull(searchAnalyticsDependencies.resources(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_analytics_search_di_SearchAnalyticsDependencies_searchRepository implements Provider<SearchRepository> {
    public final SearchAnalyticsDependencies searchAnalyticsDependencies;

    public com_calbelor_analytics_search_di_SearchAnalyticsDependencies_searchRepository(SearchAnalyticsDependencies searchAnalyticsDependencies) {
      this.searchAnalyticsDependencies = searchAnalyticsDependencies;
    }

    @Override
    public SearchRepository get() {
      // searchRepository() is not called when the component is created, since initialize only
      // stores this adapter.
      return Preconditions.checkNotNull(searchAnalyticsDependencies.searchRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_analytics_search_di_SearchAnalyticsDependencies_statisticsTracker implements Provider<StatisticsTracker> {
    public final SearchAnalyticsDependencies searchAnalyticsDependencies;

    public com_calbelor_analytics_search_di_SearchAnalyticsDependencies_statisticsTracker(SearchAnalyticsDependencies searchAnalyticsDependencies) {
      this.searchAnalyticsDependencies = searchAnalyticsDependencies;
    }

    @Override
    public StatisticsTracker get() {
      // As in every adapter here, a null throws NullPointerException with the same message, which
      // names no specific dependency.
      return Preconditions.checkNotNull(searchAnalyticsDependencies.statisticsTracker(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
