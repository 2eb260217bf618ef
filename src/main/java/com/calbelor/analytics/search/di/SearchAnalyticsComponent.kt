/*
 * Holds one process-wide Dagger graph for search analytics, built from host-supplied
 * SearchAnalyticsDependencies and exposed only as SearchAnalyticsApi.
 */
package com.calbelor.analytics.search.di

import com.calbelor.analytics.search.SearchAnalyticsApi
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(dependencies = [SearchAnalyticsDependencies::class])
internal interface SearchAnalyticsComponent : SearchAnalyticsApi {

    @Component.Factory
    interface Factory {

        fun create(dependencies: SearchAnalyticsDependencies): SearchAnalyticsComponent
    }

    companion object {
        private lateinit var instance: SearchAnalyticsComponent

        fun init(dependencies: SearchAnalyticsDependencies) {
            instance = DaggerSearchAnalyticsComponent.factory().create(dependencies)
        }

        /**
         * Calling get before init throws, since instance is lateinit; a second init replaces the
         * graph.
         */
        fun get(): SearchAnalyticsApi = instance
    }
}
