/*
 * Assembles the location picker's dependencies from five app-wide APIs, so the feature component
 * receives a single LocationPickerDependencies object. Dagger implements each inherited method by
 * delegating to a matching provision on one of the listed APIs.
 */
package com.calbelor.ui.screen.filters.distance.locationpicker

import com.calbelor.app.ApplicationApi
import com.calbelor.core.filters.CoreFiltersApi
import com.calbelor.core.profile.CoreProfileApi
import com.calbelor.sdk.CalbelorSdkApi
import com.calbelor.utils.di.CoreUtilsApi
import dagger.Component

@Component(
    dependencies = [
        ApplicationApi::class,
        CoreProfileApi::class,
        CoreUtilsApi::class,
        CoreFiltersApi::class,
        CalbelorSdkApi::class
    ]
)
interface LocationPickerDependenciesComponent : LocationPickerDependencies {

    @Component.Factory
    interface Factory {
        /**
         * All five arguments are required, and a type provided by none of them fails code
         * generation.
         */
        fun create(
            applicationApi: ApplicationApi,
            coreProfileApi: CoreProfileApi,
            coreUtilsApi: CoreUtilsApi,
            coreFiltersApi: CoreFiltersApi,
            calbelorSdkApi: CalbelorSdkApi
        ): LocationPickerDependenciesComponent
    }
}
