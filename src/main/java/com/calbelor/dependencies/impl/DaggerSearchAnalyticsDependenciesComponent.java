/*
 * Collects the search analytics dependencies from four upstream APIs and serves each accessor by
 * forwarding to the API that owns that object. The static factory() returns a Factory whose
 * create() null-checks every argument, reorders them for the private constructor and keeps them in
 * final fields. No result is cached, so each accessor call queries its upstream API again. Every
 * accessor null-checks what it gets back, so a null from upstream surfaces as a
 * NullPointerException at the accessor instead of inside the analytics code.
 */
package com.calbelor.dependencies.impl;

import android.app.Application;
import android.content.res.Resources;

import cyvatix.common.statistics.api.StatisticsTracker;

import com.calbelor.analytics.BaseAnalyticsApi;
import com.calbelor.analytics.app.AppAnalytics;
import com.calbelor.analytics.app.AppAnalyticsApi;
import com.calbelor.analytics.app.AppAnalyticsData;
import com.calbelor.analytics.network.AmplitudeTracker;
import com.calbelor.analytics.network.FirebaseTracker;
import com.calbelor.analytics.prefererences.AnalyticsPreferences;
import com.calbelor.app.ApplicationApi;
import com.calbelor.app.preferences.AppPreferences;
import com.calbelor.core.remoteconfig.HlRemoteConfigRepository;
import com.calbelor.sdk.CalbelorSdkApi;
import com.calbelor.sdk.SearchRepository;
import com.ixdelia.core.featureflags.FeatureFlagsRepository;

import dagger.internal.Preconditions;

public final class DaggerSearchAnalyticsDependenciesComponent
    implements SearchAnalyticsDependenciesComponent {
  /**
   * Supplies appPreferences(), resources(), application(), featureFlagsRepository() and
   * remoteConfigRepository().
   */
  public final ApplicationApi applicationApi;

  /**
   * Supplies firebaseTracker(), amplitudeTracker(), analyticsPreferences() and
   * statisticsTracker().
   */
  public final BaseAnalyticsApi baseAnalyticsApi;

  /**
   * Supplies appAnalyticsData() and appAnalytics().
   */
  public final AppAnalyticsApi appAnalyticsApi;

  /**
   * Supplies searchRepository() only.
   */
  public final CalbelorSdkApi calbelorSdkApi;

  /**
   * This is reachable only from Factory.create, so all four fields are non-null once construction
   * finishes.
   */
  private DaggerSearchAnalyticsDependenciesComponent(ApplicationApi applicationApiParam,
      BaseAnalyticsApi baseAnalyticsApiParam,
      AppAnalyticsApi appAnalyticsApiParam,
      CalbelorSdkApi calbelorSdkApiParam) {
    this.applicationApi = applicationApiParam;
    this.baseAnalyticsApi = baseAnalyticsApiParam;
    this.appAnalyticsApi = appAnalyticsApiParam;
    this.calbelorSdkApi = calbelorSdkApiParam;
  }

  /**
   * Returns a new Factory each time. The Factory holds no state, so callers may keep one or ask
   * again.
   */
  public static SearchAnalyticsDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public AppPreferences appPreferences() {
    return Preconditions.checkNotNull(applicationApi.appPreferences(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Resources resources() {
    return Preconditions.checkNotNull(applicationApi.resources(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppAnalyticsData appAnalyticsData() {
    return Preconditions.checkNotNull(appAnalyticsApi.appAnalyticsData(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SearchRepository searchRepository() {
    return Preconditions.checkNotNull(calbelorSdkApi.searchRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Application application() {
    return Preconditions.checkNotNull(applicationApi.application(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FirebaseTracker firebaseTracker() {
    return Preconditions.checkNotNull(baseAnalyticsApi.firebaseTracker(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AmplitudeTracker amplitudeTracker() {
    return Preconditions.checkNotNull(baseAnalyticsApi.amplitudeTracker(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FeatureFlagsRepository featureFlagsRepository() {
    return Preconditions.checkNotNull(applicationApi.featureFlagsRepository(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The accessor and upstream method are named remoteConfigRepository, while the returned type is
   * HlRemoteConfigRepository. The value is passed through unchanged once it passes the null check.
   */
  @Override
  public HlRemoteConfigRepository remoteConfigRepository() {
    return Preconditions.checkNotNull(applicationApi.remoteConfigRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppAnalytics appAnalytics() {
    return Preconditions.checkNotNull(appAnalyticsApi.appAnalytics(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AnalyticsPreferences analyticsPreferences() {
    return Preconditions.checkNotNull(baseAnalyticsApi.analyticsPreferences(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public StatisticsTracker statisticsTracker() {
    return Preconditions.checkNotNull(baseAnalyticsApi.statisticsTracker(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Its constructor is private, so instances come only through factory().
   */
  public static final class Factory implements SearchAnalyticsDependenciesComponent.Factory {
    private Factory() {}

    @Override
    public SearchAnalyticsDependenciesComponent create(AppAnalyticsApi appAnalyticsApi,
        ApplicationApi applicationApi,
        BaseAnalyticsApi baseAnalyticsApi,
        CalbelorSdkApi calbelorSdkApi) {
      // The first null argument in parameter order throws a NullPointerException, and no component
      // is built.
      Preconditions.checkNotNull(appAnalyticsApi);
      Preconditions.checkNotNull(applicationApi);
      Preconditions.checkNotNull(baseAnalyticsApi);
      Preconditions.checkNotNull(calbelorSdkApi);
      // create() lists appAnalyticsApi first, but the constructor wants applicationApi first, so
      // the arguments are reordered by type here.
      return new DaggerSearchAnalyticsDependenciesComponent(applicationApi, baseAnalyticsApi, appAnalyticsApi, calbelorSdkApi);
    }
  }
}
