/*
 * Supplies the filters analytics code with its services by forwarding to seven upstream API
 * objects passed to a factory. factory() returns a Factory whose create method null-checks each
 * argument before the private constructor stores them in public final fields. Each accessor asks
 * its API again on every call and throws NullPointerException if the result is null.
 * featureFlagsRepository and application both come from applicationApi, and amplitudeTracker and
 * statisticsTracker both come from baseAnalyticsApi.
 */
package com.calbelor.dependencies.impl;

import android.app.Application;

import cyvatix.common.statistics.api.StatisticsTracker;

import com.calbelor.analytics.BaseAnalyticsApi;
import com.calbelor.analytics.app.AppAnalytics;
import com.calbelor.analytics.app.AppAnalyticsApi;
import com.calbelor.analytics.network.AmplitudeTracker;
import com.calbelor.analytics.search.SearchAnalyticsApi;
import com.calbelor.analytics.search.SearchAnalyticsData;
import com.calbelor.app.ApplicationApi;
import com.calbelor.core.filters.CoreFiltersApi;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.sdk.CalbelorSdkApi;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.utils.di.CoreUtilsApi;
import com.ixdelia.core.featureflags.FeatureFlagsRepository;
import com.ixdelia.utils.DeviceInfo;

import static dagger.internal.Preconditions.checkNotNull;

public final class DaggerFiltersAnalyticsDependenciesComponent implements FiltersAnalyticsDependenciesComponent {
  /**
   * Each field is assigned once in the constructor and then only read by the accessors below.
   */
  public final ApplicationApi applicationApi;

  public final CoreUtilsApi coreUtilsApi;

  public final CoreFiltersApi coreFiltersApi;

  public final AppAnalyticsApi appAnalyticsApi;

  public final BaseAnalyticsApi baseAnalyticsApi;

  public final SearchAnalyticsApi searchAnalyticsApi;

  public final CalbelorSdkApi calbelorSdkApi;

  /**
   * The parameter order matches create, which passes its arguments by position, so any reordering
   * must change both lists together.
   */
  private DaggerFiltersAnalyticsDependenciesComponent(
      AppAnalyticsApi appAnalyticsApiParam,
      ApplicationApi applicationApiParam,
      BaseAnalyticsApi baseAnalyticsApiParam,
      CoreUtilsApi coreUtilsApiParam,
      CalbelorSdkApi calbelorSdkApiParam,
      CoreFiltersApi coreFiltersApiParam,
      SearchAnalyticsApi searchAnalyticsApiParam) {
    this.applicationApi = applicationApiParam;
    this.appAnalyticsApi = appAnalyticsApiParam;
    this.baseAnalyticsApi = baseAnalyticsApiParam;
    this.coreUtilsApi = coreUtilsApiParam;
    this.coreFiltersApi = coreFiltersApiParam;
    this.searchAnalyticsApi = searchAnalyticsApiParam;
    this.calbelorSdkApi = calbelorSdkApiParam;
  }

  public static FiltersAnalyticsDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public SearchAnalyticsData searchAnalyticsData() {
    // Forwards to searchAnaliticsData on the search analytics API. A null result becomes a
    // NullPointerException with the shared message.
    return checkNotNull(searchAnalyticsApi.searchAnaliticsData(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FeatureFlagsRepository featureFlagsRepository() {
    return checkNotNull(applicationApi.featureFlagsRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppAnalytics appAnalytics() {
    return checkNotNull(appAnalyticsApi.appAnalytics(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AmplitudeTracker amplitudeTracker() {
    return checkNotNull(baseAnalyticsApi.amplitudeTracker(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public StatisticsTracker statisticsTracker() {
    return checkNotNull(baseAnalyticsApi.statisticsTracker(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DeviceInfo deviceInfo() {
    // deviceInfo is the only service taken from coreUtilsApi, so that API needs to provide nothing
    // else here.
    return checkNotNull(coreUtilsApi.deviceInfo(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Application application() {
    return checkNotNull(applicationApi.application(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SearchRepository searchRepository() {
    // The search repository comes from the SDK API and the filters repository from coreFiltersApi,
    // which are two separate sources.
    return checkNotNull(calbelorSdkApi.searchRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FiltersRepository filtersRepository() {
    // Like every accessor here, this fetches the repository on each call, so whether callers share
    // one instance depends on what coreFiltersApi returns.
    return checkNotNull(coreFiltersApi.filtersRepository(), "Cannot return null from a non-@Nullable component method");
  }

  public static final class Factory implements FiltersAnalyticsDependenciesComponent.Factory {
    /**
     * The private constructor means a Factory is reachable only through factory(), which makes a
     * new one per call.
     */
    private Factory() {}

    @Override
    public FiltersAnalyticsDependenciesComponent create(AppAnalyticsApi appAnalyticsApi,
        ApplicationApi applicationApi, BaseAnalyticsApi baseAnalyticsApi, CoreUtilsApi coreUtilsApi,
        CalbelorSdkApi calbelorSdkApi, CoreFiltersApi coreFiltersApi,
        SearchAnalyticsApi searchAnalyticsApi) {
      // Checks run in parameter order, so the first null argument throws NullPointerException and
      // nothing is constructed.
      checkNotNull(appAnalyticsApi);
      checkNotNull(applicationApi);
      checkNotNull(baseAnalyticsApi);
      checkNotNull(coreUtilsApi);
      checkNotNull(calbelorSdkApi);
      checkNotNull(coreFiltersApi);
      checkNotNull(searchAnalyticsApi);
      // Arguments are passed by position, in the same order as the constructor's parameters:
      // analytics, application, base analytics, utils, SDK, filters, then search analytics.
      return new DaggerFiltersAnalyticsDependenciesComponent(appAnalyticsApi, applicationApi, baseAnalyticsApi, coreUtilsApi, calbelorSdkApi, coreFiltersApi, searchAnalyticsApi);
    }
  }
}
