/*
 * Exposes the search-form feature's dependencies by forwarding each request to one of nine
 * upstream API objects or to a SearchFormFeatureModule. Callers get a Builder from builder(), call
 * one setter per dependency (each setter rejects null at once), then call build(). build throws if
 * any of the ten was never set and otherwise passes all ten to the private constructor. Accessors
 * read their source at call time with no caching. All but initialSearchParams pass the result
 * through Dagger's checkNotNull, so a null from upstream surfaces as a NullPointerException at the
 * accessor.
 */
package com.calbelor.dependencies.impl;

import cyvatix.common.navigation.AppRouter;

import com.calbelor.analytics.app.AppAnalytics;
import com.calbelor.analytics.app.AppAnalyticsApi;
import com.calbelor.analytics.app.AppAnalyticsInteractor;
import com.calbelor.api.CalbelorApi;
import com.calbelor.api.di.NetworkApi;
import com.calbelor.app.ApplicationApi;
import com.calbelor.core.db.api.CoreDatabaseApi;
import com.calbelor.core.db.api.storage.DestinationHistoryStorage;
import com.calbelor.core.location.CoreLocationApi;
import com.calbelor.core.location.LastKnownLocationProvider;
import com.calbelor.core.location.NearestLocationsProvider;
import com.calbelor.core.profile.CoreProfileApi;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.dependencies.navigator.FeatureNavigatorApi;
import com.calbelor.sdk.CalbelorSdkApi;
import com.calbelor.sdk.SearchPreferences;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.sdk.model.SearchParams;
import com.calbelor.ui.screen.searchform.nested.navigator.SearchFormFeatureExternalNavigator;
import com.calbelor.utils.di.CoreUtilsApi;
import com.ixdelia.permissions.MrButler;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Preconditions;

public final class DaggerSearchFormFeatureDependenciesComponent
    implements SearchFormFeatureDependenciesComponent {
  /**
   * Fields are set once in the constructor and never reassigned. They are public, so other code
   * can reach the inputs directly without the accessors' null checks. appAnalyticsApi feeds
   * appAnalytics and appAnalyticsInteractor.
   */
  public final AppAnalyticsApi appAnalyticsApi;

  /**
   * applicationApi feeds appRouter, buildInfo and mrButler.
   */
  public final ApplicationApi applicationApi;

  public final CoreDatabaseApi coreDatabaseApi;

  public final FeatureNavigatorApi featureNavigatorApi;

  public final NetworkApi networkApi;

  /**
   * The module is the one input that is not an upstream API. It supplies initialSearchParams.
   */
  public final SearchFormFeatureModule searchFormFeatureModule;

  /**
   * coreLocationApi feeds both lastKnownLocationProvider and nearestLocationsProvider.
   */
  public final CoreLocationApi coreLocationApi;

  public final CoreProfileApi coreProfileApi;

  /**
   * coreUtilsApi feeds rxSchedulers and stringProvider.
   */
  public final CoreUtilsApi coreUtilsApi;

  public final CalbelorSdkApi calbelorSdkApi;

  /**
   * Private, so Builder.build is the only caller, and it first confirms that all ten inputs are
   * set. The module comes first in the parameter list, and build passes its arguments in this same
   * order.
   */
  private DaggerSearchFormFeatureDependenciesComponent(SearchFormFeatureModule searchFormFeatureModuleParam,
      AppAnalyticsApi appAnalyticsApiParam, ApplicationApi applicationApiParam,
      CoreProfileApi coreProfileApiParam, CoreUtilsApi coreUtilsApiParam,
      CoreDatabaseApi coreDatabaseApiParam, CoreLocationApi coreLocationApiParam,
      CalbelorSdkApi calbelorSdkApiParam, FeatureNavigatorApi featureNavigatorApiParam,
      NetworkApi networkApiParam) {
    this.appAnalyticsApi = appAnalyticsApiParam;
    this.applicationApi = applicationApiParam;
    this.coreDatabaseApi = coreDatabaseApiParam;
    this.featureNavigatorApi = featureNavigatorApiParam;
    this.networkApi = networkApiParam;
    this.searchFormFeatureModule = searchFormFeatureModuleParam;
    this.coreLocationApi = coreLocationApiParam;
    this.coreProfileApi = coreProfileApiParam;
    this.coreUtilsApi = coreUtilsApiParam;
    this.calbelorSdkApi = calbelorSdkApiParam;
  }

  /**
   * Returns a fresh Builder whose ten fields all start as null, so every setter must be called
   * before build succeeds.
   */
  public static SearchFormFeatureDependenciesComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public AppAnalytics appAnalytics() {
    // Each accessor asks its upstream again on every call. A null result throws
    // NullPointerException with the message shown instead of being returned.
    return Preconditions.checkNotNull(appAnalyticsApi.appAnalytics(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppAnalyticsInteractor appAnalyticsInteractor() {
    return Preconditions.checkNotNull(appAnalyticsApi.appAnalyticsInteractor(), "Cannot return null from a non-@Nullable component method");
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
  public DestinationHistoryStorage destinationHistoryStorage() {
    return Preconditions.checkNotNull(coreDatabaseApi.destinationHistoryStorage(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SearchFormFeatureExternalNavigator externalNavigator() {
    return Preconditions.checkNotNull(featureNavigatorApi.searchFormFeatureNavigator(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CalbelorApi calbelorApi() {
    return Preconditions.checkNotNull(networkApi.calbelorApi(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SearchParams initialSearchParams() {
    // Unlike every other accessor here, this one returns the module's result without checkNotNull,
    // so a null from provideInitialSearchParams reaches the caller unchanged. The module method
    // runs on each call.
    return searchFormFeatureModule.provideInitialSearchParams();
  }

  @Override
  public LastKnownLocationProvider lastKnownLocationProvider() {
    return Preconditions.checkNotNull(coreLocationApi.lastKnownLocationProvider(), "Cannot return null from a non-@Nullable component method");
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
  public ProfilePreferences profilePrefrences() {
    // The accessor is spelled profilePrefrences, while the upstream method it forwards to is
    // profilePreferences.
    return Preconditions.checkNotNull(coreProfileApi.profilePreferences(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RxSchedulers rxSchedulers() {
    return Preconditions.checkNotNull(coreUtilsApi.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SearchPreferences searchPreferences() {
    return Preconditions.checkNotNull(calbelorSdkApi.searchPreferences(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SearchRepository searchRepository() {
    return Preconditions.checkNotNull(calbelorSdkApi.searchRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public StringProvider stringProvider() {
    return Preconditions.checkNotNull(coreUtilsApi.stringProvider(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Fields start null. Each setter null-checks and overwrites, so setting a dependency twice keeps
   * the last value. The fields are public, so they can also be assigned without a setter, but
   * build still rejects any that remain null.
   */
  public static final class Builder implements SearchFormFeatureDependenciesComponent.Builder {
    public SearchFormFeatureModule searchFormFeatureModule;

    public AppAnalyticsApi appAnalyticsApi;

    public ApplicationApi applicationApi;

    public CoreProfileApi coreProfileApi;

    public CoreUtilsApi coreUtilsApi;

    public CoreDatabaseApi coreDatabaseApi;

    public CoreLocationApi coreLocationApi;

    public CalbelorSdkApi calbelorSdkApi;

    public FeatureNavigatorApi featureNavigatorApi;

    public NetworkApi networkApi;

    private Builder() {
    }

    @Override
    public Builder appAnalyticsApi(AppAnalyticsApi appAnalyticsApiParam) {
      // Every setter follows this shape. A null argument throws NullPointerException right at the
      // setter call rather than later at build, and returning this allows chained calls.
      this.appAnalyticsApi = Preconditions.checkNotNull(appAnalyticsApiParam);
      return this;
    }

    @Override
    public Builder applicationApi(ApplicationApi applicationApiParam) {
      this.applicationApi = Preconditions.checkNotNull(applicationApiParam);
      return this;
    }

    @Override
    public Builder coreProfileApi(CoreProfileApi coreProfileApiParam) {
      this.coreProfileApi = Preconditions.checkNotNull(coreProfileApiParam);
      return this;
    }

    @Override
    public Builder coreUtilsApi(CoreUtilsApi coreUtilsApiParam) {
      this.coreUtilsApi = Preconditions.checkNotNull(coreUtilsApiParam);
      return this;
    }

    @Override
    public Builder coreDatabaseApi(CoreDatabaseApi coreDatabaseApiParam) {
      this.coreDatabaseApi = Preconditions.checkNotNull(coreDatabaseApiParam);
      return this;
    }

    @Override
    public Builder coreLocationApi(CoreLocationApi coreLocationApiParam) {
      this.coreLocationApi = Preconditions.checkNotNull(coreLocationApiParam);
      return this;
    }

    @Override
    public Builder calbelorSdkApi(CalbelorSdkApi calbelorSdkApiParam) {
      this.calbelorSdkApi = Preconditions.checkNotNull(calbelorSdkApiParam);
      return this;
    }

    @Override
    public Builder featureNavigatorApi(FeatureNavigatorApi featureNavigatorApiParam) {
      this.featureNavigatorApi = Preconditions.checkNotNull(featureNavigatorApiParam);
      return this;
    }

    @Override
    public Builder networkApi(NetworkApi networkApiParam) {
      this.networkApi = Preconditions.checkNotNull(networkApiParam);
      return this;
    }

    @Override
    public Builder searchFormFeatureModule(SearchFormFeatureModule searchFormFeatureModuleParam) {
      this.searchFormFeatureModule = Preconditions.checkNotNull(searchFormFeatureModuleParam);
      return this;
    }

    @Override
    public SearchFormFeatureDependenciesComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type. For example,
      // if networkApi(...) was never called, the first eight checks pass and the networkApi check
      // fails. The module is required as well, because no default module is created.
      Preconditions.checkBuilderRequirement(appAnalyticsApi, AppAnalyticsApi.class);
      Preconditions.checkBuilderRequirement(applicationApi, ApplicationApi.class);
      Preconditions.checkBuilderRequirement(coreProfileApi, CoreProfileApi.class);
      Preconditions.checkBuilderRequirement(coreUtilsApi, CoreUtilsApi.class);
      Preconditions.checkBuilderRequirement(coreDatabaseApi, CoreDatabaseApi.class);
      Preconditions.checkBuilderRequirement(coreLocationApi, CoreLocationApi.class);
      Preconditions.checkBuilderRequirement(calbelorSdkApi, CalbelorSdkApi.class);
      Preconditions.checkBuilderRequirement(featureNavigatorApi, FeatureNavigatorApi.class);
      Preconditions.checkBuilderRequirement(networkApi, NetworkApi.class);
      Preconditions.checkBuilderRequirement(searchFormFeatureModule, SearchFormFeatureModule.class);
      // The Builder keeps its fields after build, so calling build again gives a new component
      // that shares the same ten inputs.
      return new DaggerSearchFormFeatureDependenciesComponent(searchFormFeatureModule, appAnalyticsApi, applicationApi, coreProfileApi, coreUtilsApi, coreDatabaseApi, coreLocationApi, calbelorSdkApi, featureNavigatorApi, networkApi);
    }
  }
}
