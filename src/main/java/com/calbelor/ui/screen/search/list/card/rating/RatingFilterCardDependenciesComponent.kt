/*
 * Dagger component that implements the card's dependency interface by drawing on five upstream API
 * interfaces supplied at creation. Its instance is then passed to the card component's factory, so
 * this graph must be built first.
 */
package com.calbelor.ui.screen.search.list.card.rating

import com.calbelor.analytics.filters.FiltersAnalyticsApi
import com.calbelor.analytics.search.SearchAnalyticsApi
import com.calbelor.core.filters.CoreFiltersApi
import com.calbelor.sdk.CalbelorSdkApi
import com.calbelor.utils.di.CoreUtilsApi
import dagger.Component

@Component(
    dependencies = [
        CoreUtilsApi::class,
        FiltersAnalyticsApi::class,
        CoreFiltersApi::class,
        CalbelorSdkApi::class,
        SearchAnalyticsApi::class,
    ],
)
internal interface RatingFilterCardDependenciesComponent : RatingFilterCardDependencies {

    @Component.Factory
    interface Factory {
        /**
         * Each upstream API is a required constructor argument; the card view supplies them by
         * name.
         */
        fun create(
            coreUtilsApi: CoreUtilsApi,
            filtersAnalyticsApi: FiltersAnalyticsApi,
            coreFiltersApi: CoreFiltersApi,
            calbelorSdkApi: CalbelorSdkApi,
            searchAnalyticsApi: SearchAnalyticsApi,
        ): RatingFilterCardDependenciesComponent
    }
}
