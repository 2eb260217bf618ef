/*
 * Gathers what the hotel feature needs from seventeen upstream APIs and hands each item out
 * through a provision method that forwards to the matching API. A caller gets a Factory from
 * factory(), passes all seventeen APIs to create, which rejects any null argument, and receives a
 * component whose final fields keep those APIs for its lifetime. Every provision method looks its
 * value up at call time with no caching, and throws a NullPointerException with the shown message
 * when the upstream API returns null. Several APIs back more than one method: the application API
 * and the core utils API serve six each, and the base analytics API serves four.
 */
package com.calbelor.dependencies.impl;

import android.app.Application;

import cyvatix.common.navigation.AppRouter;
import cyvatix.common.statistics.api.StatisticsTracker;

import com.calbelor.analytics.BaseAnalyticsApi;
import com.calbelor.analytics.app.AppAnalytics;
import com.calbelor.analytics.app.AppAnalyticsApi;
import com.calbelor.analytics.app.AppAnalyticsData;
import com.calbelor.analytics.network.AmplitudeTracker;
import com.calbelor.analytics.network.FirebaseTracker;
import com.calbelor.analytics.prefererences.AnalyticsPreferences;
import com.calbelor.analytics.search.SearchAnalytics;
import com.calbelor.analytics.search.SearchAnalyticsApi;
import com.calbelor.analytics.search.SearchAnalyticsData;
import com.calbelor.api.CalbelorApi;
import com.calbelor.api.di.NetworkApi;
import com.calbelor.api.di.NetworkKeysApi;
import com.calbelor.app.ApplicationApi;
import com.calbelor.core.account.sync.api.CoreAccountDataSyncApi;
import com.calbelor.core.auth.processor.AuthProcessor;
import com.calbelor.core.developer.CoreDeveloperApi;
import com.calbelor.core.developer.preferences.DeveloperPreferences;
import com.calbelor.core.email.CoreFeedbackEmailApi;
import com.calbelor.core.email.composer.FeedbackEmailComposer;
import com.calbelor.core.favorites.CoreFavoritesApi;
import com.calbelor.core.favorites.repo.FavoritesRepository;
import com.calbelor.core.filters.CoreFiltersApi;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.location.CoreLocationApi;
import com.calbelor.core.location.LastKnownLocationProvider;
import com.calbelor.core.location.NearestLocationsProvider;
import com.calbelor.core.profile.CoreProfileApi;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.core.remoteconfig.HlRemoteConfigRepository;
import com.calbelor.core.search.CoreSearchApi;
import com.calbelor.core.search.priceformatter.CurrencySignFormatter;
import com.calbelor.core.search.priceformatter.PriceFormatter;
import com.calbelor.core.search.progress.SearchProgressBarInteractor;
import com.calbelor.dependencies.navigator.FeatureNavigatorApi;
import com.calbelor.sdk.CalbelorSdkApi;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.hotel.di.dependencies.HotelFeatureExternalNavigator;
import com.calbelor.utils.DistanceFormatter;
import com.calbelor.utils.di.CoreUtilsApi;
import com.ixdelia.core.featureflags.FeatureFlagsRepository;
import com.ixdelia.core.location.LocationProvider;
import com.ixdelia.core.shortener.UrlShortener;
import com.ixdelia.permissions.MrButler;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.DeviceInfo;
import com.ixdelia.utils.resources.ColorProvider;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.resources.ValueProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Preconditions;

public final class DaggerHotelFeatureDependenciesComponent implements HotelFeatureDependenciesComponent {
  /**
   * Each public final field below holds one upstream API, set once in the constructor and read by
   * the provision methods on every call, so a component keeps the same seventeen APIs for as long
   * as it lives.
   */
  public final CalbelorSdkApi calbelorSdkApi;

  public final FeatureNavigatorApi featureNavigatorApi;

  public final NetworkApi networkApi;

  public final ApplicationApi applicationApi;

  public final CoreLocationApi coreLocationApi;

  public final CoreFavoritesApi coreFavoritesApi;

  public final BaseAnalyticsApi baseAnalyticsApi;

  public final CoreProfileApi coreProfileApi;

  public final CoreSearchApi coreSearchApi;

  public final SearchAnalyticsApi searchAnalyticsApi;

  public final CoreFeedbackEmailApi coreFeedbackEmailApi;

  public final NetworkKeysApi networkKeysApi;

  public final AppAnalyticsApi appAnalyticsApi;

  public final CoreUtilsApi coreUtilsApi;

  public final CoreFiltersApi coreFiltersApi;

  public final CoreDeveloperApi coreDeveloperApi;

  public final CoreAccountDataSyncApi coreAccountDataSyncApi;

  /**
   * Parameters arrive in the order create passes them; every parameter has a distinct type, so a
   * swapped argument would fail to compile. The assignment order in the body has no effect because
   * it only stores references.
   */
  private DaggerHotelFeatureDependenciesComponent(AppAnalyticsApi appAnalyticsApiParam,
      ApplicationApi applicationApiParam, BaseAnalyticsApi baseAnalyticsApiParam,
      CoreAccountDataSyncApi coreAccountDataSyncApiParam, CoreDeveloperApi coreDeveloperApiParam,
      CoreFavoritesApi coreFavoritesApiParam, CoreFeedbackEmailApi coreFeedbackEmailApiParam,
      CoreFiltersApi coreFiltersApiParam, CoreLocationApi coreLocationApiParam, CoreProfileApi coreProfileApiParam,
      CoreSearchApi coreSearchApiParam, CoreUtilsApi coreUtilsApiParam,
      FeatureNavigatorApi featureNavigatorApiParam, CalbelorSdkApi calbelorSdkApiParam,
      NetworkApi networkApiParam, NetworkKeysApi networkKeysApiParam,
      SearchAnalyticsApi searchAnalyticsApiParam) {
    this.baseAnalyticsApi = baseAnalyticsApiParam;
    this.appAnalyticsApi = appAnalyticsApiParam;
    this.applicationApi = applicationApiParam;
    this.coreAccountDataSyncApi = coreAccountDataSyncApiParam;
    this.coreUtilsApi = coreUtilsApiParam;
    this.coreSearchApi = coreSearchApiParam;
    this.coreDeveloperApi = coreDeveloperApiParam;
    this.featureNavigatorApi = featureNavigatorApiParam;
    this.coreFavoritesApi = coreFavoritesApiParam;
    this.coreFeedbackEmailApi = coreFeedbackEmailApiParam;
    this.coreFiltersApi = coreFiltersApiParam;
    this.networkApi = networkApiParam;
    this.coreLocationApi = coreLocationApiParam;
    this.coreProfileApi = coreProfileApiParam;
    this.searchAnalyticsApi = searchAnalyticsApiParam;
    this.calbelorSdkApi = calbelorSdkApiParam;
    this.networkKeysApi = networkKeysApiParam;
  }

  /**
   * Returns a new Factory on each call; the Factory holds no state, so which instance is used
   * makes no difference.
   */
  public static HotelFeatureDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public AmplitudeTracker amplitudeTracker() {
    // Asks the base analytics API afresh on every call; whether repeated calls return the same
    // tracker depends on that API, not on this component.
    return Preconditions.checkNotNull(baseAnalyticsApi.amplitudeTracker(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AnalyticsPreferences analyticsPreferences() {
    return Preconditions.checkNotNull(baseAnalyticsApi.analyticsPreferences(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppAnalytics appAnalytics() {
    // Together with appAnalyticsData below, this is one of the two bindings drawn from the app
    // analytics API.
    return Preconditions.checkNotNull(appAnalyticsApi.appAnalytics(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppAnalyticsData appAnalyticsData() {
    return Preconditions.checkNotNull(appAnalyticsApi.appAnalyticsData(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Application application() {
    return Preconditions.checkNotNull(applicationApi.application(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppRouter appRouter() {
    // The router comes from the application API, which also supplies application, buildInfo,
    // featureFlagsRepository, mrButler and remoteConfigRepository, so replacing that one API
    // changes all six bindings at once.
    return Preconditions.checkNotNull(applicationApi.appRouter(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AuthProcessor authProcessor() {
    // The only binding taken from the account data sync API; a null authProcessor there fails each
    // time this method is called.
    return Preconditions.checkNotNull(coreAccountDataSyncApi.authProcessor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BuildInfo buildInfo() {
    return Preconditions.checkNotNull(applicationApi.buildInfo(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ColorProvider colorProvider() {
    return Preconditions.checkNotNull(coreUtilsApi.colorProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CurrencySignFormatter currencySignFormatter() {
    // First of three bindings drawn from the core search API, alongside priceFormatter and
    // searchProgressBarInteractor.
    return Preconditions.checkNotNull(coreSearchApi.currencySignFormatter(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DeveloperPreferences developerPreferences() {
    // The sole binding from the developer API; it is passed through unchanged, so what the
    // preferences hold is decided upstream.
    return Preconditions.checkNotNull(coreDeveloperApi.developerPreferences(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DeviceInfo deviceInfo() {
    // The core utils API backs six methods here: colorProvider, deviceInfo, distanceFormatter,
    // rxSchedulers, stringProvider and valueProvider.
    return Preconditions.checkNotNull(coreUtilsApi.deviceInfo(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DistanceFormatter distanceFormatter() {
    return Preconditions.checkNotNull(coreUtilsApi.distanceFormatter(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public HotelFeatureExternalNavigator externalNavigator() {
    // The component exposes this as externalNavigator but fetches it from hotelFeatureNavigator on
    // the shared feature navigator API, so renaming either side means changing both this
    // forwarding and the interface it implements.
    return Preconditions.checkNotNull(featureNavigatorApi.hotelFeatureNavigator(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FavoritesRepository favoritesRepository() {
    // The single binding from the favorites API, handed over as returned with no wrapping.
    return Preconditions.checkNotNull(coreFavoritesApi.favoritesRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FeatureFlagsRepository featureFlagsRepository() {
    return Preconditions.checkNotNull(applicationApi.featureFlagsRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FeedbackEmailComposer feedbackEmailComposer() {
    // The feedback email composer comes from its own API, separate from the analytics and
    // application APIs.
    return Preconditions.checkNotNull(coreFeedbackEmailApi.feedbackEmailComposer(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FiltersRepository filtersRepository() {
    // Only the filters repository is taken from the filters API.
    return Preconditions.checkNotNull(coreFiltersApi.filtersRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FirebaseTracker firebaseTracker() {
    return Preconditions.checkNotNull(baseAnalyticsApi.firebaseTracker(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CalbelorApi calbelorApi() {
    // The same upstream NetworkApi feeds both calbelorApi and urlShortener, so swapping that API
    // changes both bindings together.
    return Preconditions.checkNotNull(networkApi.calbelorApi(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LastKnownLocationProvider lastKnownLocationProvider() {
    // One of three location bindings, with locationProvider and nearestLocationsProvider, all
    // drawn from the same location API, so replacing that API changes all three together.
    return Preconditions.checkNotNull(coreLocationApi.lastKnownLocationProvider(), "Cannot return null from a non-@Nullable component method");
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
  public NearestLocationsProvider nearestLocationsProvider() {
    return Preconditions.checkNotNull(coreLocationApi.nearestLocationsProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PriceFormatter priceFormatter() {
    return Preconditions.checkNotNull(coreSearchApi.priceFormatter(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ProfilePreferences profilePreferences() {
    // The profile API contributes only this preferences object.
    return Preconditions.checkNotNull(coreProfileApi.profilePreferences(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public HlRemoteConfigRepository remoteConfigRepository() {
    return Preconditions.checkNotNull(applicationApi.remoteConfigRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RxSchedulers rxSchedulers() {
    return Preconditions.checkNotNull(coreUtilsApi.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SearchAnalytics searchAnalytics() {
    // Forwards to searchAnalitics on the search analytics API, which also backs
    // searchAnalyticsData below through searchAnaliticsData.
    return Preconditions.checkNotNull(searchAnalyticsApi.searchAnalitics(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SearchAnalyticsData searchAnalyticsData() {
    return Preconditions.checkNotNull(searchAnalyticsApi.searchAnaliticsData(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SearchProgressBarInteractor searchProgressBarInteractor() {
    return Preconditions.checkNotNull(coreSearchApi.searchProgressBarInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SearchRepository searchRepository() {
    // The only binding from the SDK API; the feature reaches its search repository solely through
    // this method.
    return Preconditions.checkNotNull(calbelorSdkApi.searchRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public StringProvider stringProvider() {
    return Preconditions.checkNotNull(coreUtilsApi.stringProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public StatisticsTracker statisticsTracker() {
    return Preconditions.checkNotNull(baseAnalyticsApi.statisticsTracker(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public String token() {
    // Returns a plain String from the network keys API; the check rejects only null, so any
    // non-null string passes through unchanged.
    return Preconditions.checkNotNull(networkKeysApi.token(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public UrlShortener urlShortener() {
    return Preconditions.checkNotNull(networkApi.urlShortener(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ValueProvider valueProvider() {
    // Last of the six core utils bindings; like the rest, it is fetched on each call rather than
    // stored.
    return Preconditions.checkNotNull(coreUtilsApi.valueProvider(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Holds no fields, so one instance can create any number of independent components.
   */
  public static final class Factory implements HotelFeatureDependenciesComponent.Factory {
    private Factory() {
    }

    @Override
    public HotelFeatureDependenciesComponent create(AppAnalyticsApi appAnalyticsApi,
        ApplicationApi applicationApi, BaseAnalyticsApi baseAnalyticsApi,
        CoreAccountDataSyncApi coreAccountDataSyncApi, CoreDeveloperApi coreDeveloperApi,
        CoreFavoritesApi coreFavoritesApi, CoreFeedbackEmailApi coreFeedbackEmailApi,
        CoreFiltersApi coreFiltersApi, CoreLocationApi coreLocationApi,
        CoreProfileApi coreProfileApi, CoreSearchApi coreSearchApi, CoreUtilsApi coreUtilsApi,
        FeatureNavigatorApi featureNavigatorApi, CalbelorSdkApi calbelorSdkApi,
        NetworkApi networkApi, NetworkKeysApi networkKeysApi,
        SearchAnalyticsApi searchAnalyticsApi) {
      // All seventeen arguments are checked before anything is built, so a null fails here with a
      // NullPointerException and no partly filled component is ever returned.
      Preconditions.checkNotNull(appAnalyticsApi);
      Preconditions.checkNotNull(applicationApi);
      Preconditions.checkNotNull(baseAnalyticsApi);
      Preconditions.checkNotNull(coreAccountDataSyncApi);
      Preconditions.checkNotNull(coreDeveloperApi);
      Preconditions.checkNotNull(coreFavoritesApi);
      Preconditions.checkNotNull(coreFeedbackEmailApi);
      Preconditions.checkNotNull(coreFiltersApi);
      Preconditions.checkNotNull(coreLocationApi);
      Preconditions.checkNotNull(coreProfileApi);
      Preconditions.checkNotNull(coreSearchApi);
      Preconditions.checkNotNull(coreUtilsApi);
      Preconditions.checkNotNull(featureNavigatorApi);
      Preconditions.checkNotNull(calbelorSdkApi);
      Preconditions.checkNotNull(networkApi);
      Preconditions.checkNotNull(networkKeysApi);
      Preconditions.checkNotNull(searchAnalyticsApi);
      // Each call builds a new component; two components made from the same APIs share those API
      // instances but nothing else.
      return new DaggerHotelFeatureDependenciesComponent(appAnalyticsApi, applicationApi, baseAnalyticsApi, coreAccountDataSyncApi, coreDeveloperApi, coreFavoritesApi, coreFeedbackEmailApi, coreFiltersApi, coreLocationApi, coreProfileApi, coreSearchApi, coreUtilsApi, featureNavigatorApi, calbelorSdkApi, networkApi, networkKeysApi, searchAnalyticsApi);
    }
  }
}
