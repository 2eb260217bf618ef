/*
 * Builds and holds one app analytics Dagger component, which exposes AppAnalyticsApi using the
 * supplied dependencies and AppAnalyticsModule.
 */
package com.calbelor.analytics.app.di

import com.calbelor.analytics.app.AppAnalyticsApi
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    dependencies = [AppAnalyticsDependencies::class],
    modules = [AppAnalyticsModule::class]
)
internal interface AppAnalyticsComponent : AppAnalyticsApi {

    companion object {
        private lateinit var instance: AppAnalyticsComponent

        fun init(dependencies: AppAnalyticsDependencies) {
            instance = DaggerAppAnalyticsComponent.factory().create(dependencies)
        }

        /**
         * init must run first: calling get before it throws, because the lateinit instance has not
         * been set.
         */
        fun get(): AppAnalyticsApi = instance
    }

    @Component.Factory
    interface Factory {
        fun create(dependencies: AppAnalyticsDependencies): AppAnalyticsComponent
    }
}
