/*
 * Feeds the search feature its dependencies, drawn from sixteen upstream API components: core data
 * APIs, three analytics APIs, navigation, network and the SDK. Dagger generates an implementation
 * of SearchFeatureDependencies in which each provision method forwards to the dependency exposing
 * that type. There is no module, so every requested type must be exposed by exactly one listed
 * API. A missing type, or one exposed by two APIs, is a compile-time error. Unlike the profile
 * graph, BaseAnalyticsApi is not a dependency here.
 */
package com.calbelor.dependencies.impl

import com.calbelor.analytics.app.AppAnalyticsApi
import com.calbelor.analytics.favorites.FavoritesAnalyticsApi
import com.calbelor.analytics.filters.FiltersAnalyticsApi
import com.calbelor.analytics.search.SearchAnalyticsApi
import com.calbelor.api.di.NetworkApi
import com.calbelor.app.ApplicationApi
import com.calbelor.core.developer.CoreDeveloperApi
import com.calbelor.core.favorites.CoreFavoritesApi
import com.calbelor.core.filters.CoreFiltersApi
import com.calbelor.core.location.CoreLocationApi
import com.calbelor.core.profile.CoreProfileApi
import com.calbelor.core.rateus.CoreRateUsApi
import com.calbelor.core.search.CoreSearchApi
import com.calbelor.dependencies.navigator.FeatureNavigatorApi
import com.calbelor.sdk.CalbelorSdkApi
import com.calbelor.ui.screen.search.SearchFeatureDependencies
import com.calbelor.utils.di.CoreUtilsApi
import dagger.Component

@Component(
    dependencies = [
        AppAnalyticsApi::class,
        ApplicationApi::class,
        CoreDeveloperApi::class,
        CoreFavoritesApi::class,
        CoreFiltersApi::class,
        CoreLocationApi::class,
        CoreProfileApi::class,
        CoreRateUsApi::class,
        CoreSearchApi::class,
        CoreUtilsApi::class,
        FavoritesAnalyticsApi::class,
        FeatureNavigatorApi::class,
        FiltersAnalyticsApi::class,
        CalbelorSdkApi::class,
        NetworkApi::class,
        SearchAnalyticsApi::class
    ]
)
internal interface SearchFeatureDependenciesComponent : SearchFeatureDependencies {

    @Component.Factory
    interface Factory {
        /**
         * Arguments are matched by type, not position, and each must be non-null. Adding a
         * dependency to the list above requires adding a matching parameter here as well.
         */
        fun create(
            appAnalyticsApi: AppAnalyticsApi,
            applicationApi: ApplicationApi,
            coreDeveloperApi: CoreDeveloperApi,
            coreFavoritesApi: CoreFavoritesApi,
            coreFiltersApi: CoreFiltersApi,
            coreLocationApi: CoreLocationApi,
            coreProfileApi: CoreProfileApi,
            coreRateUsApi: CoreRateUsApi,
            coreSearchApi: CoreSearchApi,
            coreUtilsApi: CoreUtilsApi,
            favoritesAnalyticsApi: FavoritesAnalyticsApi,
            featureNavigatorApi: FeatureNavigatorApi,
            filtersAnalyticsApi: FiltersAnalyticsApi,
            calbelorSdkApi: CalbelorSdkApi,
            networkApi: NetworkApi,
            searchAnalyticsApi: SearchAnalyticsApi
        ): SearchFeatureDependenciesComponent
    }
}
