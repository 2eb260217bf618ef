/*
 * Collects the six services the districts picker needs from four API objects. Device info, the
 * string provider and schedulers come from CoreUtilsApi; build info comes from ApplicationApi; the
 * filters repository comes from CoreFiltersApi; and the search repository comes from
 * CalbelorSdkApi. Its accessors have the same names as those DaggerDistrictsPickerComponent calls
 * on DistrictsPickerDependencies. Nothing is cached, and each accessor asks its API again on every
 * call.
 */
package com.calbelor.ui.screen.filters.districts.choice;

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

public final class DaggerDistrictsPickerDependenciesComponent implements DistrictsPickerDependenciesComponent {
    public final CalbelorSdkApi calbelorSdkApi;

    public final ApplicationApi applicationApi;

    public final CoreFiltersApi coreFiltersApi;

    public final CoreUtilsApi coreUtilsApi;

    /**
     * Private, so only Factory.create builds it, after all four APIs have been checked for null.
     */
    private DaggerDistrictsPickerDependenciesComponent(
            ApplicationApi applicationApi,
            CoreUtilsApi coreUtilsApi,
            CoreFiltersApi coreFiltersApi,
            CalbelorSdkApi calbelorSdkApi) {

        this.applicationApi = applicationApi;
        this.coreUtilsApi = coreUtilsApi;
        this.coreFiltersApi = coreFiltersApi;
        this.calbelorSdkApi = calbelorSdkApi;
    }

    public static DistrictsPickerDependenciesComponent.Factory factory() {
        return new Factory();
    }

    @Override
    public DeviceInfo deviceInfo() {
        // Each accessor forwards to one API and converts a null result into a NullPointerException
        // with this message, so callers never receive null.
        return Preconditions.checkNotNull(coreUtilsApi.deviceInfo(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public BuildInfo buildInfo() {
        return Preconditions.checkNotNull(applicationApi.buildInfo(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public FiltersRepository filtersRepository() {
        return Preconditions.checkNotNull(coreFiltersApi.filtersRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public SearchRepository searchRepository() {
        return Preconditions.checkNotNull(calbelorSdkApi.searchRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public StringProvider stringProvider() {
        return Preconditions.checkNotNull(coreUtilsApi.stringProvider(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public RxSchedulers rxSchedulers() {
        // Schedulers come from CoreUtilsApi like device info and strings. The picker component
        // reads this accessor directly in presenter() rather than through a provider.
        return Preconditions.checkNotNull(coreUtilsApi.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
    }

    public static final class Factory
            implements DistrictsPickerDependenciesComponent.Factory {

        private Factory() {}

        @Override
        public DistrictsPickerDependenciesComponent create(
                ApplicationApi applicationApi,
                CoreUtilsApi coreUtilsApi,
                CoreFiltersApi coreFiltersApi,
                CalbelorSdkApi calbelorSdkApi) {

            // All four arguments are checked before construction, so a missing API fails at create
            // rather than at the first accessor call that would dereference it.
            Preconditions.checkNotNull(applicationApi);
            Preconditions.checkNotNull(coreUtilsApi);
            Preconditions.checkNotNull(coreFiltersApi);
            Preconditions.checkNotNull(calbelorSdkApi);

            return new DaggerDistrictsPickerDependenciesComponent(
                    applicationApi,
                    coreUtilsApi,
                    coreFiltersApi,
                    calbelorSdkApi
            );
        }
    }
}
