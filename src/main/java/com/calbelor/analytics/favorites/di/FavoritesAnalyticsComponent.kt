/*
 * Dagger singleton component that exposes the favorites analytics API, built from dependencies the
 * host supplies. The companion object holds the one built instance, so init must run before get is
 * called, and calling init again replaces the stored component.
 */
package com.calbelor.analytics.favorites.di

import com.calbelor.analytics.favorites.FavoritesAnalyticsApi
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    dependencies = [
        FavoritesAnalyticsDependencies::class
    ]
)
internal interface FavoritesAnalyticsComponent : FavoritesAnalyticsApi {

    @Component.Factory
    interface Factory {

        fun create(dependencies: FavoritesAnalyticsDependencies): FavoritesAnalyticsComponent
    }

    companion object {

        lateinit var instance: FavoritesAnalyticsComponent

        fun init(dependencies: FavoritesAnalyticsDependencies) {
            instance = DaggerFavoritesAnalyticsComponent.factory().create(dependencies)
        }

        /**
         * Because instance is lateinit, this throws UninitializedPropertyAccessException if init
         * has not run yet.
         */
        fun get(): FavoritesAnalyticsApi {
            return instance
        }
    }
}
