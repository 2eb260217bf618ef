/*
 * Collects the root search form feature's dependencies from four upstream APIs and serves each
 * accessor by asking the API that owns that object. Factory.create null-checks all four arguments
 * and passes them to the private constructor, which keeps them in final fields. create() takes its
 * parameters in a different order from the constructor, so the call maps them by type. Accessors
 * keep no cache, re-query the upstream API on every call, and null-check each result so that a
 * missing object throws at access.
 */
package com.calbelor.dependencies.impl;

import cyvatix.common.navigation.AppRouter;
import cyvatix.common.performance.PerformanceTracker;

import com.calbelor.analytics.BaseAnalyticsApi;
import com.calbelor.analytics.app.AppAnalytics;
import com.calbelor.analytics.app.AppAnalyticsApi;
import com.calbelor.analytics.app.AppAnalyticsInteractor;
import com.calbelor.app.ApplicationApi;
import com.calbelor.sdk.CalbelorSdkApi;
import com.calbelor.sdk.SearchPreferences;
import com.calbelor.sdk.SearchRepository;
import com.ixdelia.utils.BuildInfo;

import dagger.internal.Preconditions;

import ru.cyvatix.abtests.AbTestRepository;

public final class DaggerRootSearchFormFeatureDependenciesComponent
    implements RootSearchFormFeatureDependenciesComponent {
  /**
   * Supplies appRouter(), performanceTracker() and buildInfo().
   */
  public final ApplicationApi applicationApi;

  /**
   * Supplies abTestRepository() only.
   */
  public final BaseAnalyticsApi baseAnalyticsApi;

  /**
   * Supplies appAnalyticsInteractor() and appAnalytics().
   */
  public final AppAnalyticsApi appAnalyticsApi;

  /**
   * Supplies searchRepository() and searchPreferences().
   */
  public final CalbelorSdkApi calbelorSdkApi;

  /**
   * Only Factory.create calls this, after every argument has passed its null check.
   */
  private DaggerRootSearchFormFeatureDependenciesComponent(ApplicationApi applicationApiParam,
      BaseAnalyticsApi baseAnalyticsApiParam,
      AppAnalyticsApi appAnalyticsApiParam,
      CalbelorSdkApi calbelorSdkApiParam) {
    this.applicationApi = applicationApiParam;
    this.baseAnalyticsApi = baseAnalyticsApiParam;
    this.appAnalyticsApi = appAnalyticsApiParam;
    this.calbelorSdkApi = calbelorSdkApiParam;
  }

  /**
   * Each call returns a fresh stateless Factory, so repeated calls are interchangeable.
   */
  public static RootSearchFormFeatureDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public AppRouter appRouter() {
    return Preconditions.checkNotNull(applicationApi.appRouter(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SearchRepository searchRepository() {
    return Preconditions.checkNotNull(calbelorSdkApi.searchRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SearchPreferences searchPreferences() {
    return Preconditions.checkNotNull(calbelorSdkApi.searchPreferences(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppAnalyticsInteractor appAnalyticsInteractor() {
    return Preconditions.checkNotNull(appAnalyticsApi.appAnalyticsInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PerformanceTracker performanceTracker() {
    return Preconditions.checkNotNull(applicationApi.performanceTracker(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BuildInfo buildInfo() {
    return Preconditions.checkNotNull(applicationApi.buildInfo(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AbTestRepository abTestRepository() {
    return Preconditions.checkNotNull(baseAnalyticsApi.abTestRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppAnalytics appAnalytics() {
    return Preconditions.checkNotNull(appAnalyticsApi.appAnalytics(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Has a private constructor, so factory() is the only way to obtain one.
   */
  public static final class Factory implements RootSearchFormFeatureDependenciesComponent.Factory {
    private Factory() {}

    @Override
    public RootSearchFormFeatureDependenciesComponent create(AppAnalyticsApi appAnalyticsApi,
        ApplicationApi applicationApi,
        BaseAnalyticsApi baseAnalyticsApi,
        CalbelorSdkApi calbelorSdkApi) {
      // Any null argument throws a NullPointerException right away, checked from appAnalyticsApi
      // through calbelorSdkApi.
      Preconditions.checkNotNull(appAnalyticsApi);
      Preconditions.checkNotNull(applicationApi);
      Preconditions.checkNotNull(baseAnalyticsApi);
      Preconditions.checkNotNull(calbelorSdkApi);
      // create() receives appAnalyticsApi first, but the constructor expects applicationApi first,
      // so the arguments are reordered here. Every parameter has a distinct type, so a swap would
      // not compile.
      return new DaggerRootSearchFormFeatureDependenciesComponent(applicationApi, baseAnalyticsApi, appAnalyticsApi, calbelorSdkApi);
    }
  }
}
