/*
 * Assembles AgenciesPickerDependencies from the application, core utils, core filters and SDK
 * APIs. The resulting component is what AgenciesPickerComponent.Factory receives, and each create
 * call must supply all four, as AgenciesPickerFragment.injectDependencies does.
 */
package com.calbelor.ui.screen.filters.agencies.choice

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
interface AgenciesPickerDependenciesComponent : AgenciesPickerDependencies {

    @Component.Factory
    interface Factory {
        fun create(
            applicationApi: ApplicationApi,
            coreUtilsApi: CoreUtilsApi,
            coreFiltersApi: CoreFiltersApi,
            calbelorSdkApi: CalbelorSdkApi
        ): AgenciesPickerDependenciesComponent
    }
}
