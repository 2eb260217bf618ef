/*
 * Dagger component that gathers the eight app-wide APIs the price filter card needs and exposes
 * them as PriceFilterCardDependencies. The card's feature component then depends on that single
 * interface instead of on each module.
 */
package com.calbelor.ui.screen.search.list.card.price

import com.calbelor.analytics.filters.FiltersAnalyticsApi
import com.calbelor.analytics.search.SearchAnalyticsApi
import com.calbelor.app.ApplicationApi
import com.calbelor.core.filters.CoreFiltersApi
import com.calbelor.core.profile.CoreProfileApi
import com.calbelor.core.search.CoreSearchApi
import com.calbelor.sdk.CalbelorSdkApi
import com.calbelor.utils.di.CoreUtilsApi

import dagger.Component

@Component(
    dependencies = [
        ApplicationApi::class,
        CoreProfileApi::class,
        CoreUtilsApi::class,
        FiltersAnalyticsApi::class,
        CoreFiltersApi::class,
        CalbelorSdkApi::class,
        SearchAnalyticsApi::class,
        CoreSearchApi::class
    ]
)
interface PriceFilterCardDependenciesComponent : PriceFilterCardDependencies {

    @Component.Factory
    interface Factory {
        /**
         * All eight APIs must be passed together; PriceFilterCardView supplies each one from its
         * module's get() call.
         */
        fun create(
            applicationApi: ApplicationApi,
            coreProfileApi: CoreProfileApi,
            coreUtilsApi: CoreUtilsApi,
            filtersAnalyticsApi: FiltersAnalyticsApi,
            coreFiltersApi: CoreFiltersApi,
            calbelorSdkApi: CalbelorSdkApi,
            searchAnalyticsApi: SearchAnalyticsApi,
            coreSearchApi: CoreSearchApi,
        ): PriceFilterCardDependenciesComponent
    }
}
