/*
 * Assembles a FiltersDependencies implementation by pulling bindings from seven module-level API
 * interfaces. This component is unscoped, and its factory needs every one of those APIs. The
 * fragment builds it first and passes it into the FiltersComponent factory, so the two components
 * are always created in that order.
 */
package com.calbelor.ui.screen.filters

import com.calbelor.analytics.filters.FiltersAnalyticsApi
import com.calbelor.analytics.search.SearchAnalyticsApi
import com.calbelor.app.ApplicationApi
import com.calbelor.core.filters.CoreFiltersApi
import com.calbelor.core.profile.CoreProfileApi
import com.calbelor.sdk.CalbelorSdkApi
import com.calbelor.utils.di.CoreUtilsApi

import dagger.Component

@Component(
    dependencies = [
        ApplicationApi::class,
        CoreFiltersApi::class,
        CoreProfileApi::class,
        CoreUtilsApi::class,
        FiltersAnalyticsApi::class,
        CalbelorSdkApi::class,
        SearchAnalyticsApi::class,
    ]
)
/**
 * Dagger generates the FiltersDependencies methods by finding a matching provision in one of the
 * listed API dependencies; any method without a source fails code generation.
 */
interface FiltersDependenciesComponent : FiltersDependencies {

    @Component.Factory
    interface Factory {

        fun create(
            applicationApi: ApplicationApi,
            coreFiltersApi: CoreFiltersApi,
            coreProfileApi: CoreProfileApi,
            coreUtilsApi: CoreUtilsApi,
            filtersAnalyticsApi: FiltersAnalyticsApi,
            calbelorSdkApi: CalbelorSdkApi,
            searchAnalyticsApi: SearchAnalyticsApi,
        ): FiltersDependenciesComponent
    }
}
