/*
 * Exposes six values drawn from four external APIs. Build info comes from ApplicationApi; device
 * info, schedulers and strings come from CoreUtilsApi. The filters repository comes from
 * CoreFiltersApi, and the search repository from CalbelorSdkApi. Every accessor forwards to its
 * API on each call without caching and throws NullPointerException if the API returns null.
 * Instances are made only through factory().create, which requires all four APIs to be non-null.
 */
package com.calbelor.ui.screen.filters.chain.choice;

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

public final class DaggerChainsPickerDependenciesComponent implements ChainsPickerDependenciesComponent {
  /**
   * The four APIs are stored as given. None of them is read until one of the accessor methods is
   * called.
   */
  public final CoreFiltersApi coreFiltersApi;

  public final ApplicationApi applicationApi;

  public final CoreUtilsApi coreUtilsApi;

  public final CalbelorSdkApi calbelorSdkApi;

  private DaggerChainsPickerDependenciesComponent(ApplicationApi applicationApiParam,
      CoreUtilsApi coreUtilsApiParam, CoreFiltersApi coreFiltersApiParam,
      CalbelorSdkApi calbelorSdkApiParam) {
    this.applicationApi = applicationApiParam;
    this.coreUtilsApi = coreUtilsApiParam;
    this.coreFiltersApi = coreFiltersApiParam;
    this.calbelorSdkApi = calbelorSdkApiParam;
  }

  public static ChainsPickerDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public BuildInfo buildInfo() {
    // Called anew each time, so a change in what ApplicationApi returns is seen by the next
    // caller. The same holds for every accessor below.
    BuildInfo provided = applicationApi.buildInfo();
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DeviceInfo deviceInfo() {
    DeviceInfo provided = coreUtilsApi.deviceInfo();
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FiltersRepository filtersRepository() {
    FiltersRepository provided = coreFiltersApi.filtersRepository();
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RxSchedulers rxSchedulers() {
    RxSchedulers provided = coreUtilsApi.rxSchedulers();
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SearchRepository searchRepository() {
    SearchRepository provided = calbelorSdkApi.searchRepository();
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public StringProvider stringProvider() {
    StringProvider provided = coreUtilsApi.stringProvider();
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
  }

  public static final class Factory implements ChainsPickerDependenciesComponent.Factory {
    private Factory() {}

    @Override
    public ChainsPickerDependenciesComponent create(ApplicationApi applicationApiParam,
        CoreUtilsApi coreUtilsApiParam, CoreFiltersApi coreFiltersApiParam,
        CalbelorSdkApi calbelorSdkApiParam) {
      // Checks run in parameter order, so when several arguments are null, the first null
      // parameter is the one that throws.
      Preconditions.checkNotNull(applicationApiParam);
      Preconditions.checkNotNull(coreUtilsApiParam);
      Preconditions.checkNotNull(coreFiltersApiParam);
      Preconditions.checkNotNull(calbelorSdkApiParam);
      return new DaggerChainsPickerDependenciesComponent(applicationApiParam, coreUtilsApiParam, coreFiltersApiParam, calbelorSdkApiParam);
    }
  }
}
