/*
 * Wires the search screen's object graph from a SearchFeatureDependencies instance that the caller
 * supplies through Factory.create. Each outside dependency is read through a small Provider class
 * that calls the matching SearchFeatureDependencies method on every get() and rejects null.
 * Screen-level objects (initial data, params, router, presenter) are built through factories
 * wrapped in Dagger's DoubleCheck, so each is created on first request and then reused for the
 * life of this component. The list and map child components are inner classes that read this
 * component's provider fields, build their own cached presenters and interactors, and share the
 * parent's SearchRouter and SearchParams.
 */
package com.calbelor.ui.screen.search;

import cyvatix.common.navigation.AppRouter;

import com.calbelor.analytics.app.AppAnalyticsData;
import com.calbelor.analytics.favorites.FavoritesAnalytics;
import com.calbelor.analytics.filters.FiltersAnalyticsInteractor;
import com.calbelor.analytics.search.SearchAnalyticsInteractor;
import com.calbelor.api.CalbelorApi;
import com.calbelor.app.preferences.AppPreferences;
import com.calbelor.core.developer.preferences.DeveloperPreferences;
import com.calbelor.core.favorites.repo.FavoritesRepository;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.core.rateus.tracker.RateUsConditionsTracker;
import com.calbelor.core.remoteconfig.HlRemoteConfigRepository;
import com.calbelor.core.search.priceformatter.CurrencySignFormatter;
import com.calbelor.core.search.priceformatter.PriceFormatter;
import com.calbelor.core.search.progress.SearchProgressBarInteractor;
import com.calbelor.sdk.SearchPreferences;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.sdk.model.SearchInitialData;
import com.calbelor.sdk.model.SearchParams;
import com.calbelor.ui.screen.map.UserLocationInteractor;
import com.calbelor.ui.screen.map.UserLocationInteractor_Factory;
import com.calbelor.ui.screen.map.poizone.selector.PoiZoneSelectorInteractor;
import com.calbelor.ui.screen.search.list.ResultsListComponent;
import com.calbelor.ui.screen.search.list.ResultsListPresenter;
import com.calbelor.ui.screen.search.list.ResultsListPresenter_Factory;
import com.calbelor.ui.screen.search.list.interactor.ResultsListInteractor;
import com.calbelor.ui.screen.search.list.interactor.ResultsListInteractor_Factory;
import com.calbelor.ui.screen.search.list.interactor.ResultsProcessor;
import com.calbelor.ui.screen.search.list.interactor.ResultsProcessor_Factory;
import com.calbelor.ui.screen.search.map.ResultsMapComponent;
import com.calbelor.ui.screen.search.map.ResultsMapModule;
import com.calbelor.ui.screen.search.map.ResultsMapModule_ProvidePoiZoneSelectorInteractorFactory;
import com.calbelor.ui.screen.search.map.ResultsMapPresenter;
import com.calbelor.ui.screen.search.map.ResultsMapPresenter_Factory;
import com.calbelor.ui.screen.search.map.ResultsMapRouter;
import com.calbelor.ui.screen.search.map.ResultsMapRouter_Factory;
import com.calbelor.ui.screen.search.map.interactor.ResultsClusterer;
import com.calbelor.ui.screen.search.map.interactor.ResultsClusterer_Factory;
import com.calbelor.ui.screen.search.map.interactor.ResultsMapInteractor;
import com.calbelor.ui.screen.search.map.interactor.ResultsMapInteractor_Factory;
import com.calbelor.ui.screen.search.navigator.SearchFeatureExternalNavigator;
import com.ixdelia.core.location.LocationProvider;
import com.ixdelia.permissions.MrButler;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.DeviceInfo;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.resources.ValueProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The public provider fields are all assigned once in initialize during construction and then only
 * read; the two child component classes read them directly. Several of them are declared further
 * down, which changes nothing, because Java field order has no effect on initialization here.
 */
public final class DaggerSearchFeatureComponent implements SearchFeatureComponent {
  /**
   * The bridge providers from here on do not cache: each get() asks searchFeatureDependencies
   * again, so repeated calls return whatever that object hands back each time.
   */
  public Provider<AppAnalyticsData> appAnalyticsDataProvider;

  public Provider<BuildInfo> buildInfoProvider;

  public Provider<DeviceInfo> deviceInfoProvider;

  public Provider<FiltersAnalyticsInteractor> filtersAnalyticsInteractorProvider;

  public Provider<FiltersRepository> filtersRepositoryProvider;

  public Provider<SearchProgressBarInteractor> searchProgressBarInteractorProvider;

  public Provider<RateUsConditionsTracker> rateUsConditionsTrackerProvider;

  public Provider<HlRemoteConfigRepository> remoteConfigRepositoryProvider;

  public Provider<RxSchedulers> rxSchedulersProvider;

  public Provider<SearchAnalyticsInteractor> searchAnalyticsInteractorProvider;

  public Provider<SearchInitialData> searchInitialDataProvider;

  public Provider<AppRouter> appRouterProvider;

  public Provider<SearchFeatureExternalNavigator> externalNavigatorProvider;

  public Provider<StringProvider> stringProvider;

  public Provider<SearchRouter> searchRouterProvider;

  public Provider<SearchPresenter> searchPresenterProvider;

  public Provider<FavoritesRepository> favoritesRepositoryProvider;

  public Provider<ProfilePreferences> profilePreferencesProvider;

  public Provider<AppPreferences> appPreferencesProvider;

  public Provider<DeveloperPreferences> developerPreferencesProvider;

  public Provider<FavoritesAnalytics> favoriteAnalyticsProvider;

  public Provider<ValueProvider> valueProvider;

  public Provider<PriceFormatter> priceFormatterProvider;

  public Provider<CurrencySignFormatter> currencySignFormatterProvider;

  public Provider<MrButler> mrButlerProvider;

  public Provider<LocationProvider> locationProvider;

  /**
   * Kept so that searchPreferences() and the map child's valueProvider() can query the
   * dependencies directly instead of going through a Provider.
   */
  public final SearchFeatureDependencies searchFeatureDependencies;

  /**
   * Private so that instances are created only through Factory.create, which checks the
   * dependencies for null first.
   */
  private DaggerSearchFeatureComponent(
      SearchScreenModule searchScreenModuleParam,
      SearchFeatureDependencies searchFeatureDependenciesParam) {
    this.searchFeatureDependencies = searchFeatureDependenciesParam;
    // Must run after the field assignment above only for the direct-access accessors; initialize
    // itself uses the parameter and not the field.
    initialize(searchScreenModuleParam, searchFeatureDependenciesParam);
  }

  /**
   * Each call returns a new, stateless Factory, and each of its create calls yields an independent
   * component with its own cached objects.
   */
  public static SearchFeatureComponent.Factory factory() {
    return new Factory();
  }

  /**
   * The order of assignments matters: each factory's create receives the current value of the
   * fields passed to it, so a field still null at that moment would reach the factory as null even
   * if it were assigned later in this method.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final SearchScreenModule searchScreenModuleParam,
      final SearchFeatureDependencies searchFeatureDependenciesParam) {
    // Bridge providers only store the dependencies reference, so building them has no side effects
    // and their order relative to each other is free.
    appAnalyticsDataProvider = new com_calbelor_ui_screen_search_SearchFeatureDependencies_appAnalyticsData(searchFeatureDependenciesParam);
    buildInfoProvider = new com_calbelor_ui_screen_search_SearchFeatureDependencies_buildInfo(searchFeatureDependenciesParam);
    deviceInfoProvider = new com_calbelor_ui_screen_search_SearchFeatureDependencies_deviceInfo(searchFeatureDependenciesParam);
    filtersAnalyticsInteractorProvider =
        new com_calbelor_ui_screen_search_SearchFeatureDependencies_filtersAnalyticsInteractor(searchFeatureDependenciesParam);
    filtersRepositoryProvider = new com_calbelor_ui_screen_search_SearchFeatureDependencies_filtersRepository(searchFeatureDependenciesParam);
    searchProgressBarInteractorProvider =
        new com_calbelor_ui_screen_search_SearchFeatureDependencies_searchProgressBarInteractor(searchFeatureDependenciesParam);
    rateUsConditionsTrackerProvider =
        new com_calbelor_ui_screen_search_SearchFeatureDependencies_rateUsConditionsTracker(searchFeatureDependenciesParam);
    remoteConfigRepositoryProvider =
        new com_calbelor_ui_screen_search_SearchFeatureDependencies_remoteConfigRepository(searchFeatureDependenciesParam);
    rxSchedulersProvider = new com_calbelor_ui_screen_search_SearchFeatureDependencies_rxSchedulers(searchFeatureDependenciesParam);
    searchAnalyticsInteractorProvider =
        new com_calbelor_ui_screen_search_SearchFeatureDependencies_searchAnalyticsInteractor(searchFeatureDependenciesParam);
    // The parenthesized assignment sets searchRepositoryProvider in the same expression that
    // passes it to the initial-data factory, so it is ready before SearchPresenter and the child
    // components read it. DoubleCheck means the initial data is computed once from the module and
    // repository, then reused by searchInitialData(), searchParams and the presenter.
    searchInitialDataProvider = DoubleCheck.provider(SearchScreenModule_SearchInitialDataFactory.create(
        searchScreenModuleParam, (searchRepositoryProvider =
            new com_calbelor_ui_screen_search_SearchFeatureDependencies_searchRepository(searchFeatureDependenciesParam))));
    appRouterProvider = new com_calbelor_ui_screen_search_SearchFeatureDependencies_appRouter(searchFeatureDependenciesParam);
    externalNavigatorProvider = new com_calbelor_ui_screen_search_SearchFeatureDependencies_externalNavigator(searchFeatureDependenciesParam);
    // Depends on searchInitialDataProvider, so it has to follow the line that assigns it; the
    // params are derived once and then shared by the router, the list processor and every map-side
    // object.
    searchParamsProvider = DoubleCheck.provider(SearchScreenModule_SearchParamsFactory.create(searchScreenModuleParam, searchInitialDataProvider));
    stringProvider = new com_calbelor_ui_screen_search_SearchFeatureDependencies_stringProvider(searchFeatureDependenciesParam);
        // Needs appRouter, deviceInfo, externalNavigator, searchParams and stringProvider already
        // assigned, which is why the string bridge is created just above. The cached router is the
        // single SearchRouter that router(), SearchPresenter and both child components receive.
        searchRouterProvider = DoubleCheck.provider(SearchRouter_Factory
            .create(appRouterProvider, deviceInfoProvider, externalNavigatorProvider,
                searchParamsProvider, stringProvider));
    // Takes searchRouterProvider and searchRepositoryProvider, so it must come after both are set;
    // cached, so presenter() always returns one instance per component.
    searchPresenterProvider = DoubleCheck.provider(SearchPresenter_Factory
        .create(appAnalyticsDataProvider, buildInfoProvider, deviceInfoProvider,
            filtersAnalyticsInteractorProvider, filtersRepositoryProvider,
            searchProgressBarInteractorProvider, rateUsConditionsTrackerProvider,
            remoteConfigRepositoryProvider, rxSchedulersProvider, searchAnalyticsInteractorProvider,
            searchInitialDataProvider, searchRepositoryProvider, searchRouterProvider));
    // The bridges from here on are used only by the child components, which read these fields when
    // they are constructed, after this method has finished, so their relative order does not
    // matter.
    favoritesRepositoryProvider = new com_calbelor_ui_screen_search_SearchFeatureDependencies_favoritesRepository(searchFeatureDependenciesParam);
    profilePreferencesProvider = new com_calbelor_ui_screen_search_SearchFeatureDependencies_profilePreferences(searchFeatureDependenciesParam);
    appPreferencesProvider = new com_calbelor_ui_screen_search_SearchFeatureDependencies_appPreferences(searchFeatureDependenciesParam);
    developerPreferencesProvider =
        new com_calbelor_ui_screen_search_SearchFeatureDependencies_developerPreferences(searchFeatureDependenciesParam);
    favoriteAnalyticsProvider = new com_calbelor_ui_screen_search_SearchFeatureDependencies_favoriteAnalytics(searchFeatureDependenciesParam);
    valueProvider = new com_calbelor_ui_screen_search_SearchFeatureDependencies_valueProvider(searchFeatureDependenciesParam);
    priceFormatterProvider = new com_calbelor_ui_screen_search_SearchFeatureDependencies_priceFormatter(searchFeatureDependenciesParam);
    currencySignFormatterProvider = new com_calbelor_ui_screen_search_SearchFeatureDependencies_currencySignFormatter(searchFeatureDependenciesParam);
    // calbelorApiProvider and searchPreferencesProvider are declared near the end of the class;
    // they are assigned here like the rest and used only by the map child component.
    calbelorApiProvider = new com_calbelor_ui_screen_search_SearchFeatureDependencies_calbelorApi(searchFeatureDependenciesParam);
    searchPreferencesProvider = new com_calbelor_ui_screen_search_SearchFeatureDependencies_searchPreferences(searchFeatureDependenciesParam);
    mrButlerProvider = new com_calbelor_ui_screen_search_SearchFeatureDependencies_mrButler(searchFeatureDependenciesParam);
    locationProvider = new com_calbelor_ui_screen_search_SearchFeatureDependencies_locationProvider(searchFeatureDependenciesParam);
  }

  /**
   * Cached params shared across the parent and both child components; all map-side factories and
   * the list processor take this same Provider.
   */
  public Provider<SearchParams> searchParamsProvider;

  /**
   * The first call triggers creation of SearchPresenter and, through its factory, the router,
   * params and initial data it needs; later calls return that same object.
   */
  @Override
  public SearchPresenter presenter() {
    return searchPresenterProvider.get();
  }

  /**
   * Returns the cached router, the same one handed to SearchPresenter and both child components.
   */
  @Override
  public SearchRouter router() {
    return searchRouterProvider.get();
  }

  /**
   * The cached initial data, so it is built from the repository once even if both this method and
   * searchParams() are called.
   */
  @Override
  public SearchInitialData searchInitialData() {
    return searchInitialDataProvider.get();
  }

  /**
   * The first call computes the params from the cached initial data; later calls reuse the same
   * SearchParams object.
   */
  @Override
  public SearchParams searchParams() {
    return searchParamsProvider.get();
  }

  /**
   * Only the map child's POI-zone selector factory reads this provider.
   */
  public Provider<CalbelorApi> calbelorApiProvider;

  /**
   * Entry point for building the component: callers obtain it through factory() and pass their
   * SearchFeatureDependencies.
   */
  public static final class Factory implements SearchFeatureComponent.Factory {
    private Factory() {}

    @Override
    public SearchFeatureComponent create(SearchFeatureDependencies searchFeatureDependenciesParam) {
      // A null dependencies object fails here with a NullPointerException instead of later inside
      // some provider's get().
      Preconditions.checkNotNull(searchFeatureDependenciesParam);
      // A fresh SearchScreenModule for every component, so no two components share module state or
      // cached params.
      return new DaggerSearchFeatureComponent(new SearchScreenModule(),
          searchFeatureDependenciesParam);
    }
  }

  /**
   * Bypasses searchPreferencesProvider and asks the dependencies each time; a null return throws
   * NullPointerException with the given message.
   */
  @Override
  public SearchPreferences searchPreferences() {
    return Preconditions.checkNotNull(searchFeatureDependencies.searchPreferences(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Every bridge class has the same shape: it keeps the dependencies reference and on each get()
   * returns the matching method's result, throwing NullPointerException if that result is null.
   * This one feeds only ResultsMapPresenter.
   */
  public static class com_calbelor_ui_screen_search_SearchFeatureDependencies_searchPreferences implements Provider<SearchPreferences> {
    public final SearchFeatureDependencies searchFeatureDependencies;

    public com_calbelor_ui_screen_search_SearchFeatureDependencies_searchPreferences(SearchFeatureDependencies searchFeatureDependencies) {
      this.searchFeatureDependencies = searchFeatureDependencies;
    }

    @Override
    public SearchPreferences get() {
      return Preconditions.checkNotNull(searchFeatureDependencies.searchPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the POI-zone selector that the map child component builds through
   * ResultsMapModule.
   */
  public static class com_calbelor_ui_screen_search_SearchFeatureDependencies_calbelorApi implements Provider<CalbelorApi> {
    public final SearchFeatureDependencies searchFeatureDependencies;

    public com_calbelor_ui_screen_search_SearchFeatureDependencies_calbelorApi(SearchFeatureDependencies searchFeatureDependencies) {
      this.searchFeatureDependencies = searchFeatureDependencies;
    }

    @Override
    public CalbelorApi get() {
      return Preconditions.checkNotNull(searchFeatureDependencies.calbelorApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read only by the ResultsMapInteractor factory in the map child component, next to the price
   * formatter.
   */
  public static class com_calbelor_ui_screen_search_SearchFeatureDependencies_currencySignFormatter implements Provider<CurrencySignFormatter> {
    public final SearchFeatureDependencies searchFeatureDependencies;

    public com_calbelor_ui_screen_search_SearchFeatureDependencies_currencySignFormatter(SearchFeatureDependencies searchFeatureDependencies) {
      this.searchFeatureDependencies = searchFeatureDependencies;
    }

    @Override
    public CurrencySignFormatter get() {
      return Preconditions.checkNotNull(searchFeatureDependencies.currencySignFormatter(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read only by the ResultsMapInteractor factory in the map child component.
   */
  public static class com_calbelor_ui_screen_search_SearchFeatureDependencies_priceFormatter implements Provider<PriceFormatter> {
    public final SearchFeatureDependencies searchFeatureDependencies;

    public com_calbelor_ui_screen_search_SearchFeatureDependencies_priceFormatter(SearchFeatureDependencies searchFeatureDependencies) {
      this.searchFeatureDependencies = searchFeatureDependencies;
    }

    @Override
    public PriceFormatter get() {
      return Preconditions.checkNotNull(searchFeatureDependencies.priceFormatter(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds only ResultsClusterer; the map child's valueProvider() method reads the dependencies
   * directly instead of using this provider.
   */
  public static class com_calbelor_ui_screen_search_SearchFeatureDependencies_valueProvider implements Provider<ValueProvider> {
    public final SearchFeatureDependencies searchFeatureDependencies;

    public com_calbelor_ui_screen_search_SearchFeatureDependencies_valueProvider(SearchFeatureDependencies searchFeatureDependencies) {
      this.searchFeatureDependencies = searchFeatureDependencies;
    }

    @Override
    public ValueProvider get() {
      return Preconditions.checkNotNull(searchFeatureDependencies.valueProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by ResultsListPresenter and by ResultsMapRouter, so both children see favorites analytics
   * through this one bridge.
   */
  public static class com_calbelor_ui_screen_search_SearchFeatureDependencies_favoriteAnalytics implements Provider<FavoritesAnalytics> {
    public final SearchFeatureDependencies searchFeatureDependencies;

    public com_calbelor_ui_screen_search_SearchFeatureDependencies_favoriteAnalytics(SearchFeatureDependencies searchFeatureDependencies) {
      this.searchFeatureDependencies = searchFeatureDependencies;
    }

    @Override
    public FavoritesAnalytics get() {
      return Preconditions.checkNotNull(searchFeatureDependencies.favoriteAnalytics(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read only by the ResultsListPresenter factory.
   */
  public static class com_calbelor_ui_screen_search_SearchFeatureDependencies_developerPreferences implements Provider<DeveloperPreferences> {
    public final SearchFeatureDependencies searchFeatureDependencies;

    public com_calbelor_ui_screen_search_SearchFeatureDependencies_developerPreferences(SearchFeatureDependencies searchFeatureDependencies) {
      this.searchFeatureDependencies = searchFeatureDependencies;
    }

    @Override
    public DeveloperPreferences get() {
      return Preconditions.checkNotNull(searchFeatureDependencies.developerPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read only by the ResultsListPresenter factory.
   */
  public static class com_calbelor_ui_screen_search_SearchFeatureDependencies_appPreferences implements Provider<AppPreferences> {
    public final SearchFeatureDependencies searchFeatureDependencies;

    public com_calbelor_ui_screen_search_SearchFeatureDependencies_appPreferences(SearchFeatureDependencies searchFeatureDependencies) {
      this.searchFeatureDependencies = searchFeatureDependencies;
    }

    @Override
    public AppPreferences get() {
      return Preconditions.checkNotNull(searchFeatureDependencies.appPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passed to ResultsProcessor, ResultsListInteractor, ResultsMapInteractor and ResultsMapRouter;
   * each get() asks the dependencies again, so they all see whatever the dependencies return at
   * that time.
   */
  public static class com_calbelor_ui_screen_search_SearchFeatureDependencies_profilePreferences implements Provider<ProfilePreferences> {
    public final SearchFeatureDependencies searchFeatureDependencies;

    public com_calbelor_ui_screen_search_SearchFeatureDependencies_profilePreferences(SearchFeatureDependencies searchFeatureDependencies) {
      this.searchFeatureDependencies = searchFeatureDependencies;
    }

    @Override
    public ProfilePreferences get() {
      return Preconditions.checkNotNull(searchFeatureDependencies.profilePreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by the list processor, list interactor and list presenter and by the map interactor and
   * map router, but never by SearchPresenter.
   */
  public static class com_calbelor_ui_screen_search_SearchFeatureDependencies_favoritesRepository implements Provider<FavoritesRepository> {
    public final SearchFeatureDependencies searchFeatureDependencies;

    public com_calbelor_ui_screen_search_SearchFeatureDependencies_favoritesRepository(SearchFeatureDependencies searchFeatureDependencies) {
      this.searchFeatureDependencies = searchFeatureDependencies;
    }

    @Override
    public FavoritesRepository get() {
      return Preconditions.checkNotNull(searchFeatureDependencies.favoritesRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Needed early by SearchRouter, which is why its field is assigned before the router in
   * initialize, and later by the list processor and the map-side objects.
   */
  public static class com_calbelor_ui_screen_search_SearchFeatureDependencies_stringProvider implements Provider<StringProvider> {
    public final SearchFeatureDependencies searchFeatureDependencies;

    public com_calbelor_ui_screen_search_SearchFeatureDependencies_stringProvider(SearchFeatureDependencies searchFeatureDependencies) {
      this.searchFeatureDependencies = searchFeatureDependencies;
    }

    @Override
    public StringProvider get() {
      return Preconditions.checkNotNull(searchFeatureDependencies.stringProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by SearchRouter and by ResultsListPresenter.
   */
  public static class com_calbelor_ui_screen_search_SearchFeatureDependencies_externalNavigator implements Provider<SearchFeatureExternalNavigator> {
    public final SearchFeatureDependencies searchFeatureDependencies;

    public com_calbelor_ui_screen_search_SearchFeatureDependencies_externalNavigator(SearchFeatureDependencies searchFeatureDependencies) {
      this.searchFeatureDependencies = searchFeatureDependencies;
    }

    @Override
    public SearchFeatureExternalNavigator get() {
      return Preconditions.checkNotNull(searchFeatureDependencies.externalNavigator(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds SearchRouter, ResultsMapRouter and ResultsMapPresenter.
   */
  public static class com_calbelor_ui_screen_search_SearchFeatureDependencies_appRouter implements Provider<AppRouter> {
    public final SearchFeatureDependencies searchFeatureDependencies;

    public com_calbelor_ui_screen_search_SearchFeatureDependencies_appRouter(SearchFeatureDependencies searchFeatureDependencies) {
      this.searchFeatureDependencies = searchFeatureDependencies;
    }

    @Override
    public AppRouter get() {
      return Preconditions.checkNotNull(searchFeatureDependencies.appRouter(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Assigned inside the initial-data expression in initialize; it must be set there because
   * SearchPresenter and both child components read this field afterwards.
   */
  public Provider<SearchRepository> searchRepositoryProvider;

  /**
   * Also reached by the initial-data factory, so a null repository would surface the first time
   * initial data, params, router or presenter is requested.
   */
  public static class com_calbelor_ui_screen_search_SearchFeatureDependencies_searchRepository implements Provider<SearchRepository> {
    public final SearchFeatureDependencies searchFeatureDependencies;

    public com_calbelor_ui_screen_search_SearchFeatureDependencies_searchRepository(SearchFeatureDependencies searchFeatureDependencies) {
      this.searchFeatureDependencies = searchFeatureDependencies;
    }

    @Override
    public SearchRepository get() {
      return Preconditions.checkNotNull(searchFeatureDependencies.searchRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by SearchPresenter, ResultsListPresenter and ResultsMapRouter.
   */
  public static class com_calbelor_ui_screen_search_SearchFeatureDependencies_searchAnalyticsInteractor implements Provider<SearchAnalyticsInteractor> {
    public final SearchFeatureDependencies searchFeatureDependencies;

    public com_calbelor_ui_screen_search_SearchFeatureDependencies_searchAnalyticsInteractor(SearchFeatureDependencies searchFeatureDependencies) {
      this.searchFeatureDependencies = searchFeatureDependencies;
    }

    @Override
    public SearchAnalyticsInteractor get() {
      return Preconditions.checkNotNull(searchFeatureDependencies.searchAnalyticsInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by SearchPresenter, the list interactor and list presenter, the map router and the map
   * presenter.
   */
  public static class com_calbelor_ui_screen_search_SearchFeatureDependencies_rxSchedulers implements Provider<RxSchedulers> {
    public final SearchFeatureDependencies searchFeatureDependencies;

    public com_calbelor_ui_screen_search_SearchFeatureDependencies_rxSchedulers(SearchFeatureDependencies searchFeatureDependencies) {
      this.searchFeatureDependencies = searchFeatureDependencies;
    }

    @Override
    public RxSchedulers get() {
      return Preconditions.checkNotNull(searchFeatureDependencies.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read only by the SearchPresenter factory.
   */
  public static class com_calbelor_ui_screen_search_SearchFeatureDependencies_remoteConfigRepository implements Provider<HlRemoteConfigRepository> {
    public final SearchFeatureDependencies searchFeatureDependencies;

    public com_calbelor_ui_screen_search_SearchFeatureDependencies_remoteConfigRepository(SearchFeatureDependencies searchFeatureDependencies) {
      this.searchFeatureDependencies = searchFeatureDependencies;
    }

    @Override
    public HlRemoteConfigRepository get() {
      return Preconditions.checkNotNull(searchFeatureDependencies.remoteConfigRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read only by the SearchPresenter factory.
   */
  public static class com_calbelor_ui_screen_search_SearchFeatureDependencies_rateUsConditionsTracker implements Provider<RateUsConditionsTracker> {
    public final SearchFeatureDependencies searchFeatureDependencies;

    public com_calbelor_ui_screen_search_SearchFeatureDependencies_rateUsConditionsTracker(SearchFeatureDependencies searchFeatureDependencies) {
      this.searchFeatureDependencies = searchFeatureDependencies;
    }

    @Override
    public RateUsConditionsTracker get() {
      return Preconditions.checkNotNull(searchFeatureDependencies.rateUsConditionsTracker(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read only by the SearchPresenter factory.
   */
  public static class com_calbelor_ui_screen_search_SearchFeatureDependencies_searchProgressBarInteractor implements Provider<SearchProgressBarInteractor> {
    public final SearchFeatureDependencies searchFeatureDependencies;

    public com_calbelor_ui_screen_search_SearchFeatureDependencies_searchProgressBarInteractor(SearchFeatureDependencies searchFeatureDependencies) {
      this.searchFeatureDependencies = searchFeatureDependencies;
    }

    @Override
    public SearchProgressBarInteractor get() {
      return Preconditions.checkNotNull(searchFeatureDependencies.searchProgressBarInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used widely: SearchPresenter, the list processor, interactor and presenter, and the map
   * interactor and router.
   */
  public static class com_calbelor_ui_screen_search_SearchFeatureDependencies_filtersRepository implements Provider<FiltersRepository> {
    public final SearchFeatureDependencies searchFeatureDependencies;

    public com_calbelor_ui_screen_search_SearchFeatureDependencies_filtersRepository(SearchFeatureDependencies searchFeatureDependencies) {
      this.searchFeatureDependencies = searchFeatureDependencies;
    }

    @Override
    public FiltersRepository get() {
      return Preconditions.checkNotNull(searchFeatureDependencies.filtersRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read only by the SearchPresenter factory.
   */
  public static class com_calbelor_ui_screen_search_SearchFeatureDependencies_filtersAnalyticsInteractor implements Provider<FiltersAnalyticsInteractor> {
    public final SearchFeatureDependencies searchFeatureDependencies;

    public com_calbelor_ui_screen_search_SearchFeatureDependencies_filtersAnalyticsInteractor(SearchFeatureDependencies searchFeatureDependencies) {
      this.searchFeatureDependencies = searchFeatureDependencies;
    }

    @Override
    public FiltersAnalyticsInteractor get() {
      return Preconditions.checkNotNull(searchFeatureDependencies.filtersAnalyticsInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by SearchRouter, SearchPresenter and most list and map objects.
   */
  public static class com_calbelor_ui_screen_search_SearchFeatureDependencies_deviceInfo implements Provider<DeviceInfo> {
    public final SearchFeatureDependencies searchFeatureDependencies;

    public com_calbelor_ui_screen_search_SearchFeatureDependencies_deviceInfo(SearchFeatureDependencies searchFeatureDependencies) {
      this.searchFeatureDependencies = searchFeatureDependencies;
    }

    @Override
    public DeviceInfo get() {
      return Preconditions.checkNotNull(searchFeatureDependencies.deviceInfo(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by SearchPresenter, ResultsProcessor, ResultsMapRouter and ResultsMapPresenter.
   */
  public static class com_calbelor_ui_screen_search_SearchFeatureDependencies_buildInfo implements Provider<BuildInfo> {
    public final SearchFeatureDependencies searchFeatureDependencies;

    public com_calbelor_ui_screen_search_SearchFeatureDependencies_buildInfo(SearchFeatureDependencies searchFeatureDependencies) {
      this.searchFeatureDependencies = searchFeatureDependencies;
    }

    @Override
    public BuildInfo get() {
      return Preconditions.checkNotNull(searchFeatureDependencies.buildInfo(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by SearchPresenter, ResultsListPresenter and ResultsMapRouter.
   */
  public static class com_calbelor_ui_screen_search_SearchFeatureDependencies_appAnalyticsData implements Provider<AppAnalyticsData> {
    public final SearchFeatureDependencies searchFeatureDependencies;

    public com_calbelor_ui_screen_search_SearchFeatureDependencies_appAnalyticsData(SearchFeatureDependencies searchFeatureDependencies) {
      this.searchFeatureDependencies = searchFeatureDependencies;
    }

    @Override
    public AppAnalyticsData get() {
      return Preconditions.checkNotNull(searchFeatureDependencies.appAnalyticsData(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Builds a new child each call, so two calls give two separate ResultsListPresenter instances
   * that still share one SearchRouter and one SearchParams.
   */
  @Override
  public ResultsListComponent resultsListComponent() {
    return new ResultsListComponentImpl();
  }

  /**
   * Builds a new child each call; the cached map presenter, interactor and router live only as
   * long as the returned object.
   */
  @Override
  public ResultsMapComponent resultsMapComponent() {
    return new ResultsMapComponentImpl();
  }

  /**
   * Inner, not static, so it reads the parent's provider fields directly; the parent must have
   * finished initialize before this is constructed, which holds because only parent methods create
   * it.
   */
  public final class ResultsListComponentImpl implements ResultsListComponent {
    /**
     * These three are cached per child instance, not across the whole component.
     */
    public Provider<ResultsListPresenter> resultsListPresenterProvider;

    public Provider<ResultsProcessor> resultsProcessorProvider;

    public Provider<ResultsListInteractor> resultsListInteractorProvider;

    private ResultsListComponentImpl() {

      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The processor is built first because the list interactor below takes
      // resultsProcessorProvider; it is cached, so the interactor and any other user share one
      // processor.
      resultsProcessorProvider = DoubleCheck.provider(ResultsProcessor_Factory.create(buildInfoProvider, deviceInfoProvider, searchParamsProvider, favoritesRepositoryProvider, profilePreferencesProvider, searchRepositoryProvider, filtersRepositoryProvider, stringProvider));
          // The inner parenthesized assignment sets resultsListInteractorProvider while passing it
          // to the presenter factory, so both the field and the presenter refer to the same cached
          // interactor.
          resultsListPresenterProvider = DoubleCheck.provider(ResultsListPresenter_Factory
              .create(((resultsListInteractorProvider = DoubleCheck.provider(ResultsListInteractor_Factory
                      .create(deviceInfoProvider, filtersRepositoryProvider, favoritesRepositoryProvider, rxSchedulersProvider, profilePreferencesProvider, resultsProcessorProvider)))), searchAnalyticsInteractorProvider, searchRepositoryProvider, filtersRepositoryProvider, favoritesRepositoryProvider, externalNavigatorProvider, appPreferencesProvider, developerPreferencesProvider, rxSchedulersProvider, searchRouterProvider, appAnalyticsDataProvider, favoriteAnalyticsProvider));
    }

    /**
     * Returns one ResultsListPresenter per child instance, created on first call.
     */
    @Override
    public ResultsListPresenter presenter() {
      return resultsListPresenterProvider.get();
    }

    /**
     * Returns the parent's cached router, so the list screen and the search screen share one
     * SearchRouter.
     */
    @Override
    public SearchRouter router() {
      return searchRouterProvider.get();
    }
  }

  /**
   * Inner class like the list child; it reads parent providers and adds map-only objects cached
   * per instance.
   */
  public final class ResultsMapComponentImpl implements ResultsMapComponent {
    /**
     * Created new in the constructor, so each map child has its own module and POI-zone selector.
     */
    public final ResultsMapModule resultsMapModule;

    public Provider<ResultsClusterer> resultsClustererProvider;

    public Provider<ResultsMapPresenter> resultsMapPresenterProvider;

    public Provider<ResultsMapInteractor> resultsMapInteractorProvider;

    public Provider<PoiZoneSelectorInteractor> providePoiZoneSelectorInteractorProvider;

    public Provider<ResultsMapRouter> resultsMapRouterProvider;

    public Provider<UserLocationInteractor> userLocationInteractorProvider;

    /**
     * The module has to exist before initialize, because the POI-zone selector factory takes it as
     * an argument.
     */
    private ResultsMapComponentImpl() {

          this.resultsMapModule = new ResultsMapModule();

          initialize();
        }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Built first because the map interactor takes resultsClustererProvider.
      this.resultsClustererProvider = DoubleCheck.provider(ResultsClusterer_Factory.create(valueProvider));
        // Assigned before both the map interactor and the map router, which each take this
        // provider; cached, so both share one selector.
        this.providePoiZoneSelectorInteractorProvider = DoubleCheck.provider(ResultsMapModule_ProvidePoiZoneSelectorInteractorFactory.create(resultsMapModule, calbelorApiProvider, searchParamsProvider, stringProvider));
        // Takes the clusterer and POI-zone selector already assigned above.
        this.resultsMapInteractorProvider = DoubleCheck.provider(ResultsMapInteractor_Factory.create(searchRepositoryProvider, filtersRepositoryProvider, searchParamsProvider, stringProvider, resultsClustererProvider, profilePreferencesProvider, favoritesRepositoryProvider, priceFormatterProvider, currencySignFormatterProvider, providePoiZoneSelectorInteractorProvider));
          // The parent's searchRouterProvider appears twice in this argument list, and both
          // positions receive the same cached router.
          this.resultsMapRouterProvider = DoubleCheck.provider(ResultsMapRouter_Factory.create(appAnalyticsDataProvider, appRouterProvider, buildInfoProvider, deviceInfoProvider, favoriteAnalyticsProvider, favoritesRepositoryProvider, filtersRepositoryProvider, providePoiZoneSelectorInteractorProvider, profilePreferencesProvider, searchRouterProvider, rxSchedulersProvider, searchAnalyticsInteractorProvider, searchParamsProvider, searchRepositoryProvider, searchRouterProvider, stringProvider));
          // Unlike its neighbours it is not wrapped in DoubleCheck, so no instance is cached at
          // this level; it is passed only to the map presenter factory below.
          this.userLocationInteractorProvider = UserLocationInteractor_Factory.create(mrButlerProvider, locationProvider);
          // Assigned last because it takes the map interactor, map router and user-location
          // interactor set above.
          this.resultsMapPresenterProvider = DoubleCheck.provider(ResultsMapPresenter_Factory.create(resultsMapInteractorProvider, buildInfoProvider, rxSchedulersProvider, searchPreferencesProvider, appRouterProvider, searchRouterProvider, resultsMapRouterProvider, searchParamsProvider, deviceInfoProvider, userLocationInteractorProvider));
    }

    /**
     * Reads the dependencies directly on each call, throwing NullPointerException if they return
     * null, rather than using the parent's valueProvider field.
     */
    @Override
    public ValueProvider valueProvider() {
      return Preconditions.checkNotNull(searchFeatureDependencies.valueProvider(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The first call builds the presenter and, through it, the interactor, router, clusterer and
     * selector; later calls return the same presenter.
     */
    @Override
    public ResultsMapPresenter presenter() {
      return resultsMapPresenterProvider.get();
    }
  }

  /**
   * Read only by the UserLocationInteractor factory in the map child, together with the MrButler
   * provider.
   */
  public static class com_calbelor_ui_screen_search_SearchFeatureDependencies_locationProvider implements Provider<LocationProvider> {
    public final SearchFeatureDependencies searchFeatureDependencies;

    public com_calbelor_ui_screen_search_SearchFeatureDependencies_locationProvider(SearchFeatureDependencies searchFeatureDependencies) {
      this.searchFeatureDependencies = searchFeatureDependencies;
    }

    @Override
    public LocationProvider get() {
      return Preconditions.checkNotNull(searchFeatureDependencies.locationProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read only by the UserLocationInteractor factory in the map child.
   */
  public static class com_calbelor_ui_screen_search_SearchFeatureDependencies_mrButler implements Provider<MrButler> {
    public final SearchFeatureDependencies searchFeatureDependencies;

    public com_calbelor_ui_screen_search_SearchFeatureDependencies_mrButler(SearchFeatureDependencies searchFeatureDependencies) {
      this.searchFeatureDependencies = searchFeatureDependencies;
    }

    @Override
    public MrButler get() {
      return Preconditions.checkNotNull(searchFeatureDependencies.mrButler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Assigned in initialize and read only by the ResultsMapPresenter factory; the
   * searchPreferences() method does not use it.
   */
  public Provider<SearchPreferences> searchPreferencesProvider;
}
