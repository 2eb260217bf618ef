/*
 * Adapts three upstream APIs into the HotelNamePickerDependencies methods the hotel-name picker
 * reads. The Factory rejects any null API and the constructor stores them. Each dependency method
 * forwards to one API on every call without caching, so values come fresh from the APIs whenever
 * DaggerHotelNamePickerComponent's adapter providers ask.
 */
package com.calbelor.ui.screen.filters.name.picker;

import com.calbelor.core.filters.CoreFiltersApi;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.sdk.CalbelorSdkApi;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.utils.di.CoreUtilsApi;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Preconditions;

public final class DaggerHotelNamePickerDependenciesComponent implements HotelNamePickerDependenciesComponent {
    /**
     * Source of filtersRepository; the other two fields supply rxSchedulers and searchRepository.
     */
    public final CoreFiltersApi coreFiltersApi;

    public final CoreUtilsApi coreUtilsApi;

    public final CalbelorSdkApi calbelorSdkApi;

    private DaggerHotelNamePickerDependenciesComponent(CoreUtilsApi coreUtilsApiParam, CoreFiltersApi coreFiltersApiParam, CalbelorSdkApi calbelorSdkApiParam) {
        this.coreFiltersApi = coreFiltersApiParam;
        this.coreUtilsApi = coreUtilsApiParam;
        this.calbelorSdkApi = calbelorSdkApiParam;
    }

    public static HotelNamePickerDependenciesComponent.Factory factory() {
        return new Factory();
    }

    public static final class Factory implements HotelNamePickerDependenciesComponent.Factory {
        private Factory() {
        }

        @Override // com.calbelor.ui.screen.filters.name.picker.HotelNamePickerDependenciesComponent.Factory
        public HotelNamePickerDependenciesComponent create(CoreUtilsApi coreUtilsApiParam, CoreFiltersApi coreFiltersApiParam, CalbelorSdkApi calbelorSdkApiParam) {
            // Checked in parameter order; the first null throws NullPointerException, so no
            // half-filled component is built.
            Preconditions.checkNotNull(coreUtilsApiParam);
            Preconditions.checkNotNull(coreFiltersApiParam);
            Preconditions.checkNotNull(calbelorSdkApiParam);
            return new DaggerHotelNamePickerDependenciesComponent(coreUtilsApiParam, coreFiltersApiParam, calbelorSdkApiParam);
        }
    }

    @Override // com.calbelor.ui.screen.filters.name.picker.HotelNamePickerDependencies
    public RxSchedulers rxSchedulers() {
        // A null from the upstream API surfaces here as NullPointerException at call time, not at
        // construction. The other two methods follow the same rule.
        return Preconditions.checkNotNull(this.coreUtilsApi.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
    }

    @Override // com.calbelor.ui.screen.filters.name.picker.HotelNamePickerDependencies
    public FiltersRepository filtersRepository() {
        return Preconditions.checkNotNull(this.coreFiltersApi.filtersRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override // com.calbelor.ui.screen.filters.name.picker.HotelNamePickerDependencies
    public SearchRepository searchRepository() {
        return Preconditions.checkNotNull(this.calbelorSdkApi.searchRepository(), "Cannot return null from a non-@Nullable component method");
    }
}
