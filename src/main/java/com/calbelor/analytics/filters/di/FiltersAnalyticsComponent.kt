/*
 * Builds a Dagger graph for filters analytics from an external dependencies object and keeps it in
 * a companion singleton.
 */
package com.calbelor.analytics.filters.di

import com.calbelor.analytics.filters.FiltersAnalyticsApi
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(dependencies = [FiltersAnalyticsDependencies::class])
interface FiltersAnalyticsComponent : FiltersAnalyticsApi {

    @Component.Factory
    interface Factory {
        fun create(dependencies: FiltersAnalyticsDependencies): FiltersAnalyticsComponent
    }

    companion object {

        lateinit var instance: FiltersAnalyticsComponent

        /**
         * Must run before get, because reading the lateinit instance earlier throws; a repeated
         * call replaces it with a new graph.
         */
        fun init(dependencies: FiltersAnalyticsDependencies) {
            instance = DaggerFiltersAnalyticsComponent.factory().create(dependencies)
        }

        fun get(): FiltersAnalyticsApi = instance
    }
}
