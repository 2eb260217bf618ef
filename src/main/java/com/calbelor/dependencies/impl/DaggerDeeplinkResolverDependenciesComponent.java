/*
 * Collects nine dependencies (router, profile and search preferences, schedulers, build info,
 * search repository, network client, destination history storage, URL shortener) from six upstream
 * APIs captured when the component is created. The nested Factory rejects any null API before the
 * private constructor stores them. Every accessor forwards to its upstream API on each call and
 * throws a NullPointerException if that call yields null. No result is cached, so repeated calls
 * return whatever the upstream API currently gives.
 */
package com.calbelor.dependencies.impl;

import cyvatix.common.navigation.AppRouter;

import com.calbelor.api.CalbelorApi;
import com.calbelor.api.di.NetworkApi;
import com.calbelor.app.ApplicationApi;
import com.calbelor.core.db.api.CoreDatabaseApi;
import com.calbelor.core.db.api.storage.DestinationHistoryStorage;
import com.calbelor.core.profile.CoreProfileApi;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.sdk.CalbelorSdkApi;
import com.calbelor.sdk.SearchPreferences;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.utils.di.CoreUtilsApi;
import com.ixdelia.core.shortener.UrlShortener;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Preconditions;

public final class DaggerDeeplinkResolverDependenciesComponent implements DeeplinkResolverDependenciesComponent {
  public final ApplicationApi applicationApi;

  public final NetworkApi networkApi;

  public final CoreDatabaseApi coreDatabaseApi;

  public final CoreProfileApi coreProfileApi;

  public final CoreUtilsApi coreUtilsApi;

  public final CalbelorSdkApi calbelorSdkApi;

  /**
   * The constructor takes the profile API first, unlike the field order; the names keep the
   * assignments right, and Factory.create passes arguments in exactly this order.
   */
  private DaggerDeeplinkResolverDependenciesComponent(CoreProfileApi coreProfileApi,
      ApplicationApi applicationApi, CoreUtilsApi coreUtilsApi, CoreDatabaseApi coreDatabaseApi,
      CalbelorSdkApi calbelorSdkApi, NetworkApi networkApi) {
    this.applicationApi = applicationApi;
    this.networkApi = networkApi;
    this.coreDatabaseApi = coreDatabaseApi;
    this.coreProfileApi = coreProfileApi;
    this.coreUtilsApi = coreUtilsApi;
    this.calbelorSdkApi = calbelorSdkApi;
  }

  /**
   * Each call yields a new, stateless Factory.
   */
  public static DeeplinkResolverDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public AppRouter appRouter() {
    // applicationApi serves this accessor and buildInfo().
    return Preconditions.checkNotNull(applicationApi.appRouter(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ProfilePreferences profilePreferences() {
    return Preconditions.checkNotNull(coreProfileApi.profilePreferences(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RxSchedulers rxSchedulers() {
    return Preconditions.checkNotNull(coreUtilsApi.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BuildInfo buildInfo() {
    return Preconditions.checkNotNull(applicationApi.buildInfo(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SearchRepository searchRepository() {
    return Preconditions.checkNotNull(calbelorSdkApi.searchRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SearchPreferences searchPreferences() {
    // calbelorSdkApi serves both search accessors: the repository above and these preferences.
    return Preconditions.checkNotNull(calbelorSdkApi.searchPreferences(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CalbelorApi calbelorApi() {
    // networkApi supplies two accessors, this client and urlShortener().
    return Preconditions.checkNotNull(networkApi.calbelorApi(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DestinationHistoryStorage destinationHistoryStorage() {
    // This is the only accessor drawn from coreDatabaseApi.
    return Preconditions.checkNotNull(coreDatabaseApi.destinationHistoryStorage(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public UrlShortener urlShortener() {
    // A null from networkApi.urlShortener() throws here with the message instead of reaching the
    // caller as null.
    return Preconditions.checkNotNull(networkApi.urlShortener(), "Cannot return null from a non-@Nullable component method");
  }

  public static final class Factory implements DeeplinkResolverDependenciesComponent.Factory {
    private Factory() {}

    @Override
    public DeeplinkResolverDependenciesComponent create(CoreProfileApi coreProfileApi,
        ApplicationApi applicationApi, CoreUtilsApi coreUtilsApi, CoreDatabaseApi coreDatabaseApi,
        CalbelorSdkApi calbelorSdkApi, NetworkApi networkApi) {
      // Checks run in parameter order, so when several arguments are null the profile API is
      // reported first.
      Preconditions.checkNotNull(coreProfileApi);
      Preconditions.checkNotNull(applicationApi);
      Preconditions.checkNotNull(coreUtilsApi);
      Preconditions.checkNotNull(coreDatabaseApi);
      Preconditions.checkNotNull(calbelorSdkApi);
      Preconditions.checkNotNull(networkApi);
      // All six parameter types differ, so passing them in the wrong order would not compile.
      return new DaggerDeeplinkResolverDependenciesComponent(coreProfileApi, applicationApi, coreUtilsApi, coreDatabaseApi, calbelorSdkApi, networkApi);
    }
  }
}
