/*
 * Exposes a fixed set of search-feature dependencies by forwarding each request to one of sixteen
 * upstream API objects supplied at creation. Callers get a Factory from factory(), and its create
 * method rejects any null argument before handing all sixteen objects to the private constructor,
 * which stores them in final fields. Each accessor then calls the matching method on its stored
 * API object at call time, with no caching. The result goes through Dagger's
 * Preconditions.checkNotNull, so a null from upstream fails as a NullPointerException at the
 * accessor instead of later inside the feature. Nothing changes after construction.
 */
package com.calbelor.dependencies.impl;

import cyvatix.common.navigation.AppRouter;

import com.calbelor.analytics.app.AppAnalyticsApi;
import com.calbelor.analytics.app.AppAnalyticsData;
import com.calbelor.analytics.favorites.FavoritesAnalytics;
import com.calbelor.analytics.favorites.FavoritesAnalyticsApi;
import com.calbelor.analytics.filters.FiltersAnalyticsApi;
import com.calbelor.analytics.filters.FiltersAnalyticsData;
import com.calbelor.analytics.filters.FiltersAnalyticsInteractor;
import com.calbelor.analytics.search.SearchAnalyticsApi;
import com.calbelor.analytics.search.SearchAnalyticsData;
import com.calbelor.analytics.search.SearchAnalyticsInteractor;
import com.calbelor.api.CalbelorApi;
import com.calbelor.api.di.NetworkApi;
import com.calbelor.app.ApplicationApi;
import com.calbelor.app.preferences.AppPreferences;
import com.calbelor.core.developer.CoreDeveloperApi;
import com.calbelor.core.developer.preferences.DeveloperPreferences;
import com.calbelor.core.favorites.CoreFavoritesApi;
import com.calbelor.core.favorites.repo.FavoritesRepository;
import com.calbelor.core.filters.CoreFiltersApi;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.location.CoreLocationApi;
import com.calbelor.core.profile.CoreProfileApi;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.core.rateus.CoreRateUsApi;
import com.calbelor.core.rateus.tracker.RateUsConditionsTracker;
import com.calbelor.core.remoteconfig.HlRemoteConfigRepository;
import com.calbelor.core.search.CoreSearchApi;
import com.calbelor.core.search.priceformatter.CurrencySignFormatter;
import com.calbelor.core.search.priceformatter.PriceFormatter;
import com.calbelor.core.search.progress.SearchProgressBarInteractor;
import com.calbelor.dependencies.navigator.FeatureNavigatorApi;
import com.calbelor.sdk.CalbelorSdkApi;
import com.calbelor.sdk.SearchPreferences;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.search.navigator.SearchFeatureExternalNavigator;
import com.calbelor.utils.di.CoreUtilsApi;
import com.ixdelia.core.featureflags.FeatureFlagsRepository;
import com.ixdelia.core.location.LocationProvider;
import com.ixdelia.permissions.MrButler;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.DeviceInfo;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.resources.ValueProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Preconditions;

public final class DaggerSearchFeatureDependenciesComponent
    implements SearchFeatureDependenciesComponent {
  /**
   * The sixteen fields below are assigned once in the constructor and never reassigned. They are
   * public, so code outside this class can reach the upstream APIs directly without passing
   * through the null checks the accessors apply.
   */
  public final AppAnalyticsApi appAnalyticsApi;

  /**
   * applicationApi feeds six accessors (appPreferences, appRouter, buildInfo, mrButler,
   * remoteConfigRepository and featureFlagsRepository), so a broken ApplicationApi affects more of
   * this component than any other single input.
   */
  public final ApplicationApi applicationApi;

  /**
   * coreSearchApi feeds currencySignFormatter, priceFormatter and searchProgressBarInteractor.
   */
  public final CoreSearchApi coreSearchApi;

  public final CoreDeveloperApi coreDeveloperApi;

  /**
   * coreUtilsApi feeds deviceInfo, rxSchedulers, stringProvider and valueProvider.
   */
  public final CoreUtilsApi coreUtilsApi;

  public final FeatureNavigatorApi featureNavigatorApi;

  public final FavoritesAnalyticsApi favoritesAnalyticsApi;

  public final CoreFavoritesApi coreFavoritesApi;

  /**
   * filtersAnalyticsApi feeds both filtersAnalyticsData and filtersAnalyticsInteractor.
   */
  public final FiltersAnalyticsApi filtersAnalyticsApi;

  public final CoreFiltersApi coreFiltersApi;

  public final NetworkApi networkApi;

  public final CoreLocationApi coreLocationApi;

  public final CoreProfileApi coreProfileApi;

  public final CoreRateUsApi coreRateUsApi;

  /**
   * searchAnalyticsApi feeds searchAnalyticsData and searchAnalyticsInteractor through its
   * searchAnaliticsData and searchAnaliticsInteractor methods.
   */
  public final SearchAnalyticsApi searchAnalyticsApi;

  /**
   * calbelorSdkApi feeds both searchPreferences and searchRepository.
   */
  public final CalbelorSdkApi calbelorSdkApi;

  /**
   * Private so that Factory.create is the only way in, which means every reference stored here has
   * already passed a null check. The parameter order differs from the field order, and assignments
   * pair by name, so the argument list in Factory.create must follow this parameter order exactly.
   */
  private DaggerSearchFeatureDependenciesComponent(AppAnalyticsApi appAnalyticsApiParam,
      ApplicationApi applicationApiParam, CoreDeveloperApi coreDeveloperApiParam,
      CoreFavoritesApi coreFavoritesApiParam, CoreFiltersApi coreFiltersApiParam,
      CoreLocationApi coreLocationApiParam, CoreProfileApi coreProfileApiParam,
      CoreRateUsApi coreRateUsApiParam, CoreSearchApi coreSearchApiParam,
      CoreUtilsApi coreUtilsApiParam, FavoritesAnalyticsApi favoritesAnalyticsApiParam,
      FeatureNavigatorApi featureNavigatorApiParam, FiltersAnalyticsApi filtersAnalyticsApiParam,
      CalbelorSdkApi calbelorSdkApiParam, NetworkApi networkApiParam,
      SearchAnalyticsApi searchAnalyticsApiParam) {
    this.appAnalyticsApi = appAnalyticsApiParam;
    this.applicationApi = applicationApiParam;
    this.coreSearchApi = coreSearchApiParam;
    this.coreDeveloperApi = coreDeveloperApiParam;
    this.coreUtilsApi = coreUtilsApiParam;
    this.featureNavigatorApi = featureNavigatorApiParam;
    this.favoritesAnalyticsApi = favoritesAnalyticsApiParam;
    this.coreFavoritesApi = coreFavoritesApiParam;
    this.filtersAnalyticsApi = filtersAnalyticsApiParam;
    this.coreFiltersApi = coreFiltersApiParam;
    this.networkApi = networkApiParam;
    this.coreLocationApi = coreLocationApiParam;
    this.coreProfileApi = coreProfileApiParam;
    this.coreRateUsApi = coreRateUsApiParam;
    this.searchAnalyticsApi = searchAnalyticsApiParam;
    this.calbelorSdkApi = calbelorSdkApiParam;
  }

  /**
   * Each call returns a new Factory, but the Factory holds no state, so any instance behaves the
   * same.
   */
  public static SearchFeatureDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public AppAnalyticsData appAnalyticsData() {
    // Like every accessor below, this asks the upstream API again on each call, so whether
    // repeated calls return the same object depends on that API. A null result throws
    // NullPointerException carrying the message shown.
    return Preconditions.checkNotNull(appAnalyticsApi.appAnalyticsData(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppPreferences appPreferences() {
    return Preconditions.checkNotNull(applicationApi.appPreferences(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppRouter appRouter() {
    return Preconditions.checkNotNull(applicationApi.appRouter(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BuildInfo buildInfo() {
    return Preconditions.checkNotNull(applicationApi.buildInfo(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CurrencySignFormatter currencySignFormatter() {
    return Preconditions.checkNotNull(coreSearchApi.currencySignFormatter(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DeveloperPreferences developerPreferences() {
    return Preconditions.checkNotNull(coreDeveloperApi.developerPreferences(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DeviceInfo deviceInfo() {
    return Preconditions.checkNotNull(coreUtilsApi.deviceInfo(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SearchFeatureExternalNavigator externalNavigator() {
    // The accessor and upstream names differ: externalNavigator reads searchFeatureNavigator from
    // featureNavigatorApi, so renaming either side needs this pairing kept.
    return Preconditions.checkNotNull(featureNavigatorApi.searchFeatureNavigator(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FavoritesAnalytics favoriteAnalytics() {
    // The singular favoriteAnalytics accessor forwards to the plural favoritesAnalytics method
    // upstream.
    return Preconditions.checkNotNull(favoritesAnalyticsApi.favoritesAnalytics(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FavoritesRepository favoritesRepository() {
    return Preconditions.checkNotNull(coreFavoritesApi.favoritesRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FiltersAnalyticsData filtersAnalyticsData() {
    return Preconditions.checkNotNull(filtersAnalyticsApi.filtersAnalyticsData(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FiltersAnalyticsInteractor filtersAnalyticsInteractor() {
    return Preconditions.checkNotNull(filtersAnalyticsApi.filtersAnalyticsInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FiltersRepository filtersRepository() {
    return Preconditions.checkNotNull(coreFiltersApi.filtersRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CalbelorApi calbelorApi() {
    // The CalbelorApi comes from networkApi, not from calbelorSdkApi.
    return Preconditions.checkNotNull(networkApi.calbelorApi(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LocationProvider locationProvider() {
    return Preconditions.checkNotNull(coreLocationApi.locationProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public MrButler mrButler() {
    return Preconditions.checkNotNull(applicationApi.mrButler(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PriceFormatter priceFormatter() {
    return Preconditions.checkNotNull(coreSearchApi.priceFormatter(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ProfilePreferences profilePreferences() {
    return Preconditions.checkNotNull(coreProfileApi.profilePreferences(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RateUsConditionsTracker rateUsConditionsTracker() {
    return Preconditions.checkNotNull(coreRateUsApi.rateUsConditionsTracker(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The accessor name drops the Hl prefix but returns the HlRemoteConfigRepository that
   * applicationApi provides.
   */
  @Override
  public HlRemoteConfigRepository remoteConfigRepository() {
    return Preconditions.checkNotNull(applicationApi.remoteConfigRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FeatureFlagsRepository featureFlagsRepository() {
    return Preconditions.checkNotNull(applicationApi.featureFlagsRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RxSchedulers rxSchedulers() {
    return Preconditions.checkNotNull(coreUtilsApi.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SearchAnalyticsData searchAnalyticsData() {
    // Calls the upstream method as spelled, searchAnaliticsData, and returns its value typed as
    // SearchAnalyticsData.
    return Preconditions.checkNotNull(searchAnalyticsApi.searchAnaliticsData(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SearchAnalyticsInteractor searchAnalyticsInteractor() {
    return Preconditions.checkNotNull(searchAnalyticsApi.searchAnaliticsInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SearchPreferences searchPreferences() {
    return Preconditions.checkNotNull(calbelorSdkApi.searchPreferences(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SearchProgressBarInteractor searchProgressBarInteractor() {
    return Preconditions.checkNotNull(coreSearchApi.searchProgressBarInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SearchRepository searchRepository() {
    return Preconditions.checkNotNull(calbelorSdkApi.searchRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public StringProvider stringProvider() {
    return Preconditions.checkNotNull(coreUtilsApi.stringProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ValueProvider valueProvider() {
    return Preconditions.checkNotNull(coreUtilsApi.valueProvider(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Stateless factory. create validates every input first and only then constructs, so it never
   * hands out a component with a missing upstream.
   */
  public static final class Factory implements SearchFeatureDependenciesComponent.Factory {
    private Factory() {
    }

    @Override
    public SearchFeatureDependenciesComponent create(AppAnalyticsApi appAnalyticsApiParam,
        ApplicationApi applicationApiParam, CoreDeveloperApi coreDeveloperApiParam,
        CoreFavoritesApi coreFavoritesApiParam, CoreFiltersApi coreFiltersApiParam,
        CoreLocationApi coreLocationApiParam, CoreProfileApi coreProfileApiParam,
        CoreRateUsApi coreRateUsApiParam, CoreSearchApi coreSearchApiParam,
        CoreUtilsApi coreUtilsApiParam, FavoritesAnalyticsApi favoritesAnalyticsApiParam,
        FeatureNavigatorApi featureNavigatorApiParam, FiltersAnalyticsApi filtersAnalyticsApiParam,
        CalbelorSdkApi calbelorSdkApiParam, NetworkApi networkApiParam,
        SearchAnalyticsApi searchAnalyticsApiParam) {
      // All sixteen arguments are checked before construction, so a null fails here with a
      // NullPointerException and no partly filled component escapes. For example, a null
      // networkApiParam stops at its own check even when the other fifteen are valid.
      Preconditions.checkNotNull(appAnalyticsApiParam);
      Preconditions.checkNotNull(applicationApiParam);
      Preconditions.checkNotNull(coreDeveloperApiParam);
      Preconditions.checkNotNull(coreFavoritesApiParam);
      Preconditions.checkNotNull(coreFiltersApiParam);
      Preconditions.checkNotNull(coreLocationApiParam);
      Preconditions.checkNotNull(coreProfileApiParam);
      Preconditions.checkNotNull(coreRateUsApiParam);
      Preconditions.checkNotNull(coreSearchApiParam);
      Preconditions.checkNotNull(coreUtilsApiParam);
      Preconditions.checkNotNull(favoritesAnalyticsApiParam);
      Preconditions.checkNotNull(featureNavigatorApiParam);
      Preconditions.checkNotNull(filtersAnalyticsApiParam);
      Preconditions.checkNotNull(calbelorSdkApiParam);
      Preconditions.checkNotNull(networkApiParam);
      Preconditions.checkNotNull(searchAnalyticsApiParam);
      // Every call builds a fresh component. Two calls with the same arguments give two distinct
      // components that share the same upstream objects.
      return new DaggerSearchFeatureDependenciesComponent(appAnalyticsApiParam, applicationApiParam, coreDeveloperApiParam, coreFavoritesApiParam, coreFiltersApiParam, coreLocationApiParam, coreProfileApiParam, coreRateUsApiParam, coreSearchApiParam, coreUtilsApiParam, favoritesAnalyticsApiParam, featureNavigatorApiParam, filtersAnalyticsApiParam, calbelorSdkApiParam, networkApiParam, searchAnalyticsApiParam);
    }
  }
}
