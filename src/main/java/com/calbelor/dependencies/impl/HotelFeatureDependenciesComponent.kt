/*
 * Has Dagger implement HotelFeatureDependencies, the widest component in this package, drawing on
 * seventeen APIs. These cover analytics, account sync, developer, favorites, feedback email,
 * filters, location, profile, search, utilities, navigation, SDK and network. This component
 * cannot be created until every API it names exists.
 */
package com.calbelor.dependencies.impl

import com.calbelor.analytics.BaseAnalyticsApi
import com.calbelor.analytics.app.AppAnalyticsApi
import com.calbelor.analytics.search.SearchAnalyticsApi
import com.calbelor.api.di.NetworkApi
import com.calbelor.api.di.NetworkKeysApi
import com.calbelor.app.ApplicationApi
import com.calbelor.core.account.sync.api.CoreAccountDataSyncApi
import com.calbelor.core.developer.CoreDeveloperApi
import com.calbelor.core.email.CoreFeedbackEmailApi
import com.calbelor.core.favorites.CoreFavoritesApi
import com.calbelor.core.filters.CoreFiltersApi
import com.calbelor.core.location.CoreLocationApi
import com.calbelor.core.profile.CoreProfileApi
import com.calbelor.core.search.CoreSearchApi
import com.calbelor.dependencies.navigator.FeatureNavigatorApi
import com.calbelor.sdk.CalbelorSdkApi
import com.calbelor.ui.screen.hotel.di.HotelFeatureDependencies
import com.calbelor.utils.di.CoreUtilsApi

import dagger.Component

/**
 * With this many dependencies, two of them exposing a provision method of the same type would be a
 * duplicate binding, which Dagger rejects at compile time. Adding a provision method to any listed
 * API can therefore break this component.
 */
@Component(
    dependencies = [
        AppAnalyticsApi::class,
        ApplicationApi::class,
        BaseAnalyticsApi::class,
        CoreAccountDataSyncApi::class,
        CoreDeveloperApi::class,
        CoreFavoritesApi::class,
        CoreFeedbackEmailApi::class,
        CoreFiltersApi::class,
        CoreLocationApi::class,
        CoreProfileApi::class,
        CoreSearchApi::class,
        CoreUtilsApi::class,
        FeatureNavigatorApi::class,
        CalbelorSdkApi::class,
        NetworkApi::class,
        NetworkKeysApi::class,
        SearchAnalyticsApi::class
    ]
)
interface HotelFeatureDependenciesComponent : HotelFeatureDependencies {

    @Component.Factory
    interface Factory {
        /**
         * There is one parameter per dependency, and arguments are matched by type. A missing or
         * extra parameter fails compilation, and a null argument is rejected when create runs.
         */
        fun create(
            appAnalyticsApi: AppAnalyticsApi,
            application: ApplicationApi,
            baseAnalytics: BaseAnalyticsApi,
            accountApi: CoreAccountDataSyncApi,
            developerApi: CoreDeveloperApi,
            favoritesApi: CoreFavoritesApi,
            feedbackEmailApi: CoreFeedbackEmailApi,
            filtersApi: CoreFiltersApi,
            locationApi: CoreLocationApi,
            profileApi: CoreProfileApi,
            searchApi: CoreSearchApi,
            utilsApi: CoreUtilsApi,
            navigatorApi: FeatureNavigatorApi,
            calbelorSdkApi: CalbelorSdkApi,
            networkApi: NetworkApi,
            networkKeysApi: NetworkKeysApi,
            searchAnalyticsApi: SearchAnalyticsApi
        ): HotelFeatureDependenciesComponent
    }
}
