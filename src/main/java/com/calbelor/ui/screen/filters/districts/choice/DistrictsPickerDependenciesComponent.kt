/*
 * Dagger component that implements DistrictsPickerDependencies by exposing what the four API
 * interfaces given to its factory provide.
 */
package com.calbelor.ui.screen.filters.districts.choice

import com.calbelor.app.ApplicationApi
import com.calbelor.core.filters.CoreFiltersApi
import com.calbelor.sdk.CalbelorSdkApi
import com.calbelor.utils.di.CoreUtilsApi

import dagger.Component

@Component(
    dependencies = [
        ApplicationApi::class,
        CoreUtilsApi::class,
        CoreFiltersApi::class,
        CalbelorSdkApi::class
    ]
)
interface DistrictsPickerDependenciesComponent : DistrictsPickerDependencies {

    @Component.Factory
    interface Factory {

        /**
         * All four APIs are required. DistrictsPickerFragment passes the application, utils,
         * filters and SDK components here.
         */
        fun create(
            applicationApi: ApplicationApi,
            coreUtilsApi: CoreUtilsApi,
            coreFiltersApi: CoreFiltersApi,
            calbelorSdkApi: CalbelorSdkApi,
        ): DistrictsPickerDependenciesComponent
    }
}
