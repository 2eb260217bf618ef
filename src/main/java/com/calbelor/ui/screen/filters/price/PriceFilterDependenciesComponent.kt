/*
 * Dagger component that satisfies PriceFilterDependencies by taking its bindings from six upstream
 * API interfaces: application, profile, utils, filters, SDK and search. Its factory needs one
 * instance of each, and the resulting component is what PriceFilterComponent.Factory receives as
 * its dependencies.
 */
package com.calbelor.ui.screen.filters.price

import com.calbelor.app.ApplicationApi
import com.calbelor.core.filters.CoreFiltersApi
import com.calbelor.core.profile.CoreProfileApi
import com.calbelor.core.search.CoreSearchApi
import com.calbelor.sdk.CalbelorSdkApi
import com.calbelor.utils.di.CoreUtilsApi
import dagger.Component

@Component(dependencies = [
    ApplicationApi::class,
    CoreProfileApi::class,
    CoreUtilsApi::class,
    CoreFiltersApi::class,
    CalbelorSdkApi::class,
    CoreSearchApi::class
])
interface PriceFilterDependenciesComponent : PriceFilterDependencies {
    @Component.Factory
    interface Factory {
        fun create(
            applicationApi: ApplicationApi,
            coreProfileApi: CoreProfileApi,
            coreUtilsApi: CoreUtilsApi,
            coreFiltersApi: CoreFiltersApi,
            calbelorSdkApi: CalbelorSdkApi,
            coreSearchApi: CoreSearchApi
        ): PriceFilterDependenciesComponent
    }
}
