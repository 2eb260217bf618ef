/*
 * Satisfies the target picker's needs from four wider API objects. factory().create() checks all
 * four for null and stores them, and each accessor then forwards to one of them on every call.
 * Nothing is cached, so repeated calls return whatever the underlying API returns. The app router
 * comes from the application API, the filters repository from the core filters API, and the search
 * repository from the SDK API. Both schedulers and strings come from the core utils API.
 */
package com.calbelor.ui.screen.filters.distance.targetpicker;

import cyvatix.common.navigation.AppRouter;

import com.calbelor.app.ApplicationApi;
import com.calbelor.core.filters.CoreFiltersApi;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.sdk.CalbelorSdkApi;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.utils.di.CoreUtilsApi;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Preconditions;

public final class DaggerDistanceTargetPickerDependenciesComponent implements DistanceTargetPickerDependenciesComponent {
  public final ApplicationApi applicationApi;

  public final CoreFiltersApi coreFiltersApi;

  public final CoreUtilsApi coreUtilsApi;

  public final CalbelorSdkApi calbelorSdkApi;

  private DaggerDistanceTargetPickerDependenciesComponent(ApplicationApi applicationApi,
      CoreUtilsApi coreUtilsApi, CoreFiltersApi coreFiltersApi, CalbelorSdkApi calbelorSdkApi) {
    this.applicationApi = applicationApi;
    this.coreFiltersApi = coreFiltersApi;
    this.coreUtilsApi = coreUtilsApi;
    this.calbelorSdkApi = calbelorSdkApi;
  }

  public static DistanceTargetPickerDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public AppRouter appRouter() {
    // Each accessor turns a null from the underlying API into a NullPointerException with this
    // message, instead of passing null on.
    return Preconditions.checkNotNull(applicationApi.appRouter(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FiltersRepository filtersRepository() {
    return Preconditions.checkNotNull(coreFiltersApi.filtersRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RxSchedulers rxSchedulers() {
    return Preconditions.checkNotNull(coreUtilsApi.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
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
   * Component instances are made only through this factory, whose create rejects a null argument
   * before the private constructor runs.
   */
  public static final class Factory implements DistanceTargetPickerDependenciesComponent.Factory {
    private Factory() {
    }

    @Override
    public DistanceTargetPickerDependenciesComponent create(ApplicationApi applicationApi,
        CoreUtilsApi coreUtilsApi, CoreFiltersApi coreFiltersApi, CalbelorSdkApi calbelorSdkApi) {
      Preconditions.checkNotNull(applicationApi);
      Preconditions.checkNotNull(coreUtilsApi);
      Preconditions.checkNotNull(coreFiltersApi);
      Preconditions.checkNotNull(calbelorSdkApi);
      // The constructor takes coreUtilsApi before coreFiltersApi, matching this call, even though
      // the fields are assigned in a different order.
      return new DaggerDistanceTargetPickerDependenciesComponent(applicationApi, coreUtilsApi, coreFiltersApi, calbelorSdkApi);
    }
  }
}
