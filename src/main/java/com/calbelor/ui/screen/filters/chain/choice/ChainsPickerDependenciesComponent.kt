/*
 * Gathers the application, utilities, core filters and SDK APIs into one ChainsPickerDependencies
 * object, which ChainsPickerComponent then receives through its factory.
 */
package com.calbelor.ui.screen.filters.chain.choice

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
interface ChainsPickerDependenciesComponent : ChainsPickerDependencies {

    @Component.Factory
    interface Factory {

        /**
         * All four APIs are required, and the fragment passes each one from that component's
         * get().
         */
        fun create(
            applicationApi: ApplicationApi,
            coreUtilsApi: CoreUtilsApi,
            coreFiltersApi: CoreFiltersApi,
            calbelorSdkApi: CalbelorSdkApi
        ): ChainsPickerDependenciesComponent
    }
}
