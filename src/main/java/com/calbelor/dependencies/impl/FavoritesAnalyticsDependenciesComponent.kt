/*
 * Has Dagger implement FavoritesAnalyticsDependencies from the application, base analytics and app
 * analytics APIs. The app analytics API has to be created before this component.
 */
package com.calbelor.dependencies.impl

import com.calbelor.analytics.BaseAnalyticsApi
import com.calbelor.analytics.app.AppAnalyticsApi
import com.calbelor.analytics.favorites.di.FavoritesAnalyticsDependencies
import com.calbelor.app.ApplicationApi

import dagger.Component

@Component(
    dependencies = [
        ApplicationApi::class,
        BaseAnalyticsApi::class,
        AppAnalyticsApi::class
    ]
)
interface FavoritesAnalyticsDependenciesComponent : FavoritesAnalyticsDependencies {

    @Component.Factory
    interface Factory {
        /**
         * Each argument is required and is matched to its dependency by type.
         */
        fun create(
            applicationApi: ApplicationApi,
            baseAnalyticsApi: BaseAnalyticsApi,
            appAnalyticsApi: AppAnalyticsApi
        ): FavoritesAnalyticsDependenciesComponent
    }
}
