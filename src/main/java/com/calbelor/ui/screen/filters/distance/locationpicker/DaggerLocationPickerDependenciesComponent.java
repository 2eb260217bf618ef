/*
 * Answers six accessors by forwarding each to one of five API objects supplied at creation.
 * CoreUtilsApi serves schedulers and the distance formatter, CoreFiltersApi the filters
 * repository, CoreProfileApi the preferences, CalbelorSdkApi the search repository, and
 * ApplicationApi the app router. No results are cached: each call asks the underlying API again
 * and throws a NullPointerException if it gets null. These accessors match the ones
 * DaggerLocationPickerComponent reads from LocationPickerDependencies.
 */
package com.calbelor.ui.screen.filters.distance.locationpicker;

import cyvatix.common.navigation.AppRouter;

import com.calbelor.app.ApplicationApi;
import com.calbelor.core.filters.CoreFiltersApi;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.profile.CoreProfileApi;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.sdk.CalbelorSdkApi;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.utils.DistanceFormatter;
import com.calbelor.utils.di.CoreUtilsApi;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Preconditions;

public final class DaggerLocationPickerDependenciesComponent implements LocationPickerDependenciesComponent {
  /**
   * These API references are set once in the constructor, and Factory.create has already checked
   * each of them for null.
   */
  public final CoreUtilsApi coreUtilsApi;

  public final CoreFiltersApi coreFiltersApi;

  public final CoreProfileApi coreProfileApi;

  public final CalbelorSdkApi calbelorSdkApi;

  public final ApplicationApi applicationApi;

  private DaggerLocationPickerDependenciesComponent(ApplicationApi applicationApiParam,
      CoreProfileApi coreProfileApiParam, CoreUtilsApi coreUtilsApiParam,
      CoreFiltersApi coreFiltersApiParam, CalbelorSdkApi calbelorSdkApiParam) {
    this.coreUtilsApi = coreUtilsApiParam;
    this.coreFiltersApi = coreFiltersApiParam;
    this.coreProfileApi = coreProfileApiParam;
    this.calbelorSdkApi = calbelorSdkApiParam;
    this.applicationApi = applicationApiParam;

  }

  public static LocationPickerDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public RxSchedulers rxSchedulers() {
    // The same CoreUtilsApi reference also backs distanceFormatter(), so both accessors depend on
    // that one object.
    return Preconditions.checkNotNull(coreUtilsApi.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DistanceFormatter distanceFormatter() {
    return Preconditions.checkNotNull(coreUtilsApi.distanceFormatter(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FiltersRepository filtersRepository() {
    return Preconditions.checkNotNull(coreFiltersApi.filtersRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ProfilePreferences profilePreferences() {
    return Preconditions.checkNotNull(coreProfileApi.profilePreferences(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SearchRepository searchRepository() {
    return Preconditions.checkNotNull(calbelorSdkApi.searchRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AppRouter appRouter() {
    return Preconditions.checkNotNull(applicationApi.appRouter(), "Cannot return null from a non-@Nullable component method");
  }

  public static final class Factory implements LocationPickerDependenciesComponent.Factory {
    private Factory() {
    }

    @Override
    public LocationPickerDependenciesComponent create(ApplicationApi applicationApi,
        CoreProfileApi coreProfileApi, CoreUtilsApi coreUtilsApi, CoreFiltersApi coreFiltersApi,
        CalbelorSdkApi calbelorSdkApi) {
      // All five inputs are checked before construction, in parameter order. If several are null,
      // the NullPointerException comes from the first one: applicationApi, then coreProfileApi,
      // coreUtilsApi, coreFiltersApi, and calbelorSdkApi.
      Preconditions.checkNotNull(applicationApi);
      Preconditions.checkNotNull(coreProfileApi);
      Preconditions.checkNotNull(coreUtilsApi);
      Preconditions.checkNotNull(coreFiltersApi);
      Preconditions.checkNotNull(calbelorSdkApi);
      return new DaggerLocationPickerDependenciesComponent(applicationApi, coreProfileApi, coreUtilsApi, coreFiltersApi, calbelorSdkApi);
    }
  }
}
