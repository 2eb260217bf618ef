/*
 * Dagger component that gathers the utils, filters and SDK APIs into one RatingFilterDependencies
 * object. The view builds it first and passes it to RatingFilterComponent's factory, so all three
 * APIs must be supplied together.
 */
package com.calbelor.ui.screen.filters.rating

import com.calbelor.core.filters.CoreFiltersApi
import com.calbelor.sdk.CalbelorSdkApi
import com.calbelor.utils.di.CoreUtilsApi
import dagger.Component

@Component(
    dependencies = [
        CoreUtilsApi::class,
        CoreFiltersApi::class,
        CalbelorSdkApi::class
    ]
)
interface RatingFilterDependenciesComponent : RatingFilterDependencies {

    @Component.Factory
    interface Factory {
        fun create(
            coreUtilsApi: CoreUtilsApi,
            coreFiltersApi: CoreFiltersApi,
            calbelorSdkApi: CalbelorSdkApi
        ): RatingFilterDependenciesComponent
    }
}
