/*
 * Dagger component that gathers the card's outside dependencies from six upstream APIs, all passed
 * to its factory when it is created. Because it extends DistanceFilterCardDependencies, the built
 * instance is the argument that DistanceFilterCardComponent's factory takes, so it must be built
 * first.
 */
package com.calbelor.ui.screen.search.list.card.distancefilter

import com.calbelor.analytics.filters.FiltersAnalyticsApi
import com.calbelor.analytics.search.SearchAnalyticsApi
import com.calbelor.app.ApplicationApi
import com.calbelor.core.filters.CoreFiltersApi
import com.calbelor.core.profile.CoreProfileApi
import com.calbelor.utils.di.CoreUtilsApi
import dagger.Component

@Component(
    dependencies = [
        ApplicationApi::class,
        CoreProfileApi::class,
        CoreUtilsApi::class,
        FiltersAnalyticsApi::class,
        CoreFiltersApi::class,
        SearchAnalyticsApi::class
    ]
)
interface DistanceFilterCardDependenciesComponent : DistanceFilterCardDependencies {

    @Component.Factory
    interface Factory {
        /**
         * Every API is a required factory argument; the generated factory has no optional slots.
         */
        fun create(
            applicationApi: ApplicationApi,
            coreProfileApi: CoreProfileApi,
            coreUtilsApi: CoreUtilsApi,
            filtersAnalyticsApi: FiltersAnalyticsApi,
            coreFiltersApi: CoreFiltersApi,
            searchAnalyticsApi: SearchAnalyticsApi
        ): DistanceFilterCardDependenciesComponent
    }
}
