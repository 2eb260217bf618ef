/*
 * Implements a set of accessors by forwarding each one to one of four API objects supplied to
 * Factory.create. Build info comes from ApplicationApi; device info, RxSchedulers and
 * StringProvider come from CoreUtilsApi; the filters repository comes from CoreFiltersApi; and the
 * search repository comes from CalbelorSdkApi. Nothing is cached: each accessor calls its source
 * method again and throws NullPointerException if that returns null.
 */
package com.calbelor.ui.screen.filters.agencies.choice;

import com.calbelor.app.ApplicationApi;
import com.calbelor.core.filters.CoreFiltersApi;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.sdk.CalbelorSdkApi;
import com.calbelor.sdk.SearchRepository;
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
public final class DaggerAgenciesPickerDependenciesComponent implements AgenciesPickerDependenciesComponent {
  public final ApplicationApi applicationApi;

  public final CalbelorSdkApi calbelorSdkApi;

  public final CoreUtilsApi coreUtilsApi;

  public final CoreFiltersApi coreFiltersApi;

  // The parameter order differs from the field declaration order. Factory.create passes its
  // arguments in this constructor's order.
  private DaggerAgenciesPickerDependenciesComponent(ApplicationApi applicationApiParam,
      CoreUtilsApi coreUtilsApiParam, CoreFiltersApi coreFiltersApiParam,
      CalbelorSdkApi calbelorSdkApiParam) {
    this.applicationApi = applicationApiParam;
    this.coreUtilsApi = coreUtilsApiParam;
    this.coreFiltersApi = coreFiltersApiParam;
    this.calbelorSdkApi = calbelorSdkApiParam;

  }

  public static AgenciesPickerDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public BuildInfo buildInfo() {
    // A null result from the application API surfaces here at call time, not when the component is
    // created.
    return Preconditions.checkNotNull(applicationApi.buildInfo(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DeviceInfo deviceInfo() {
    return Preconditions.checkNotNull(coreUtilsApi.deviceInfo(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FiltersRepository filtersRepository() {
    return Preconditions.checkNotNull(coreFiltersApi.filtersRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RxSchedulers rxSchedulers() {
    // CoreUtilsApi backs three accessors, so a single object supplies device info, schedulers and
    // strings.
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

  public static final class Factory implements AgenciesPickerDependenciesComponent.Factory {
    private Factory() {
    }

    @Override
    public AgenciesPickerDependenciesComponent create(ApplicationApi applicationApi,
        CoreUtilsApi coreUtilsApi, CoreFiltersApi coreFiltersApi,
        CalbelorSdkApi calbelorSdkApi) {
      // These checks make a missing API fail when the component is created, rather than later at
      // the first accessor call.
      Preconditions.checkNotNull(applicationApi);
      Preconditions.checkNotNull(coreUtilsApi);
      Preconditions.checkNotNull(coreFiltersApi);
      Preconditions.checkNotNull(calbelorSdkApi);
      return new DaggerAgenciesPickerDependenciesComponent(applicationApi, coreUtilsApi, coreFiltersApi, calbelorSdkApi);
    }
  }
}
