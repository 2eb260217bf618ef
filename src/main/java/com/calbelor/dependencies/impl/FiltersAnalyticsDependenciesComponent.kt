/*
 * Has Dagger implement FiltersAnalyticsDependencies from seven APIs. It combines the app, base and
 * search analytics sources with the filters, utilities, SDK and application APIs, so filters and
 * search analytics must both exist before it is created.
 */
package com.calbelor.dependencies.impl

import com.calbelor.analytics.BaseAnalyticsApi
import com.calbelor.analytics.app.AppAnalyticsApi
import com.calbelor.analytics.filters.di.FiltersAnalyticsDependencies
import com.calbelor.analytics.search.SearchAnalyticsApi
import com.calbelor.app.ApplicationApi
import com.calbelor.core.filters.CoreFiltersApi
import com.calbelor.sdk.CalbelorSdkApi
import com.calbelor.utils.di.CoreUtilsApi

import dagger.Component

@Component(
    dependencies = [
        AppAnalyticsApi::class,
        ApplicationApi::class,
        BaseAnalyticsApi::class,
        CoreUtilsApi::class,
        CalbelorSdkApi::class,
        CoreFiltersApi::class,
        SearchAnalyticsApi::class
    ]
)
interface FiltersAnalyticsDependenciesComponent : FiltersAnalyticsDependencies {

    @Component.Factory
    interface Factory {
        /**
         * Parameters follow the order of the dependencies list, but Dagger matches them by type,
         * so keeping that order is not required.
         */
        fun create(
            appAnalyticsApi: AppAnalyticsApi,
            applicationApi: ApplicationApi,
            baseAnalyticsApi: BaseAnalyticsApi,
            coreUtilsApi: CoreUtilsApi,
            calbelorSdkApi: CalbelorSdkApi,
            coreFiltersApi: CoreFiltersApi,
            searchAnalyticsApi: SearchAnalyticsApi
        ): FiltersAnalyticsDependenciesComponent
    }
}
