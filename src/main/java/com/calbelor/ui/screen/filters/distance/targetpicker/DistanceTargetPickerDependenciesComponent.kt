/*
 * Builds the picker's dependency object from four app-wide APIs. Dagger must satisfy each method
 * of DistanceTargetPickerDependencies from provision methods those APIs expose. The fragment then
 * passes the result into DistanceTargetPickerComponent.
 */
package com.calbelor.ui.screen.filters.distance.targetpicker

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
        CalbelorSdkApi::class,
    ],
)
interface DistanceTargetPickerDependenciesComponent : DistanceTargetPickerDependencies {

    @Component.Factory
    interface Factory {

        /**
         * All four APIs must be given, and each call produces a separate component instance.
         */
        fun create(
            applicationApi: ApplicationApi,
            coreUtilsApi: CoreUtilsApi,
            coreFiltersApi: CoreFiltersApi,
            calbelorSdkApi: CalbelorSdkApi,
        ): DistanceTargetPickerDependenciesComponent
    }
}
