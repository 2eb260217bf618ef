/*
 * Supplies the filters screen with its outside dependencies by forwarding each interface method to
 * one of the upstream API objects given at creation. An instance can only be obtained through
 * factory().create(...), which rejects a null argument before the private constructor stores the
 * references in final fields. Each accessor calls the matching upstream method on every request
 * and throws a NullPointerException with a fixed message if that method returns null. Nothing is
 * cached here, so the upstream API alone decides whether repeated calls return the same object.
 */
package com.calbelor.ui.screen.filters;

import cyvatix.common.navigation.AppRouter;

import com.calbelor.analytics.filters.FiltersAnalytics;
import com.calbelor.analytics.filters.FiltersAnalyticsApi;
import com.calbelor.analytics.filters.FiltersAnalyticsData;
import com.calbelor.analytics.filters.FiltersAnalyticsInteractor;
import com.calbelor.analytics.search.SearchAnalyticsApi;
import com.calbelor.app.ApplicationApi;
import com.calbelor.app.preferences.AppPreferences;
import com.calbelor.core.filters.CoreFiltersApi;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.profile.CoreProfileApi;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.sdk.CalbelorSdkApi;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.utils.DistanceFormatter;
import com.calbelor.utils.di.CoreUtilsApi;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.DeviceInfo;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFiltersDependenciesComponent implements FiltersDependenciesComponent {
  // Backs the three analytics accessors: filtersAnalyticsInteractor, filtersAnalyticsData and
  // filtersAnalytics.
  public final FiltersAnalyticsApi filtersAnalyticsApi;

  // Backs deviceInfo, rxSchedulers, stringProvider and distanceFormatter.
  public final CoreUtilsApi coreUtilsApi;

  // Backs buildInfo, appRouter and appPreferences.
  public final ApplicationApi applicationApi;

  // Backs filtersRepository only.
  public final CoreFiltersApi coreFiltersApi;

  // Backs searchRepository only.
  public final CalbelorSdkApi calbelorSdkApi;

  // Backs profilePreferences only.
  public final CoreProfileApi coreProfileApi;

  // Private, so an instance exists only after Factory.create has null-checked each argument; the
  // fields are final, so the set of upstream APIs is fixed for the component's lifetime.
  private DaggerFiltersDependenciesComponent(ApplicationApi applicationApi, CoreFiltersApi coreFiltersApi, CoreProfileApi coreProfileApi, CoreUtilsApi coreUtilsApi, FiltersAnalyticsApi filtersAnalyticsApi, CalbelorSdkApi calbelorSdkApi, SearchAnalyticsApi searchAnalyticsApi) {
    this.applicationApi = applicationApi;
    this.coreUtilsApi = coreUtilsApi;
    this.filtersAnalyticsApi = filtersAnalyticsApi;
    this.coreFiltersApi = coreFiltersApi;
    this.coreProfileApi = coreProfileApi;
    this.calbelorSdkApi = calbelorSdkApi;
  }

  // Returns a new, stateless Factory on each call; the caller then passes the upstream APIs to
  // create.
  public static FiltersDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public SearchRepository searchRepository() {
    // Delegates on every call; the check turns an upstream null into an immediate
    // NullPointerException here rather than a later failure deeper in the filters screen.
    return Preconditions.checkNotNull(calbelorSdkApi.searchRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BuildInfo buildInfo() {
    return Preconditions.checkNotNull(applicationApi.buildInfo(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FiltersAnalyticsInteractor filtersAnalyticsInteractor() {
    return Preconditions.checkNotNull(filtersAnalyticsApi.filtersAnalyticsInteractor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FiltersAnalyticsData filtersAnalyticsData() {
    return Preconditions.checkNotNull(filtersAnalyticsApi.filtersAnalyticsData(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DeviceInfo deviceInfo() {
    return Preconditions.checkNotNull(coreUtilsApi.deviceInfo(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ProfilePreferences profilePreferences() {
    return Preconditions.checkNotNull(coreProfileApi.profilePreferences(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FiltersAnalytics filtersAnalytics() {
    return Preconditions.checkNotNull(filtersAnalyticsApi.filtersAnalytics(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RxSchedulers rxSchedulers() {
    return Preconditions.checkNotNull(coreUtilsApi.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppRouter appRouter() {
    return Preconditions.checkNotNull(applicationApi.appRouter(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FiltersRepository filtersRepository() {
    return Preconditions.checkNotNull(coreFiltersApi.filtersRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppPreferences appPreferences() {
    return Preconditions.checkNotNull(applicationApi.appPreferences(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public StringProvider stringProvider() {
    return Preconditions.checkNotNull(coreUtilsApi.stringProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DistanceFormatter distanceFormatter() {
    return Preconditions.checkNotNull(coreUtilsApi.distanceFormatter(), "Cannot return null from a non-@Nullable component method");
  }

  // Only way to build the component; create checks its arguments in declaration order, so when
  // several are null the first one checked is the one reported.
  public static final class Factory implements FiltersDependenciesComponent.Factory {
    private Factory() {}

    @Override
    public FiltersDependenciesComponent create(ApplicationApi applicationApi,
        CoreFiltersApi coreFiltersApi, CoreProfileApi coreProfileApi, CoreUtilsApi coreUtilsApi,
        FiltersAnalyticsApi filtersAnalyticsApi, CalbelorSdkApi calbelorSdkApi,
        SearchAnalyticsApi searchAnalyticsApi) {
      Preconditions.checkNotNull(applicationApi);
      Preconditions.checkNotNull(coreFiltersApi);
      Preconditions.checkNotNull(coreProfileApi);
      Preconditions.checkNotNull(coreUtilsApi);
      Preconditions.checkNotNull(filtersAnalyticsApi);
      Preconditions.checkNotNull(calbelorSdkApi);
      Preconditions.checkNotNull(searchAnalyticsApi);
      // All seven parameter types differ, so swapping two arguments here fails to compile instead
      // of wiring the wrong API into a field.
      return new DaggerFiltersDependenciesComponent(applicationApi, coreFiltersApi, coreProfileApi, coreUtilsApi, filtersAnalyticsApi, calbelorSdkApi, searchAnalyticsApi);
    }
  }
}
