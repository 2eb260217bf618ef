/*
 * Dagger component that provides HotelNamePickerDependencies from the utils, filters and SDK APIs.
 * Its factory takes all three, and the result is what HotelNamePickerComponent's factory expects.
 */
package com.calbelor.ui.screen.filters.name.picker

import com.calbelor.core.filters.CoreFiltersApi
import com.calbelor.sdk.CalbelorSdkApi
import com.calbelor.utils.di.CoreUtilsApi
import dagger.Component

@Component(dependencies = [CoreUtilsApi::class, CoreFiltersApi::class, CalbelorSdkApi::class])
interface HotelNamePickerDependenciesComponent : HotelNamePickerDependencies {

    @Component.Factory
    interface Factory {
        fun create(
            coreUtilsApi: CoreUtilsApi,
            coreFiltersApi: CoreFiltersApi,
            calbelorSdkApi: CalbelorSdkApi
        ): HotelNamePickerDependenciesComponent
    }
}
