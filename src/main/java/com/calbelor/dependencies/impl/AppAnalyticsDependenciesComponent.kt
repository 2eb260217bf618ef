/*
 * Has Dagger implement AppAnalyticsDependencies. Its provision methods are answered from the
 * application, base analytics, profile and network keys APIs passed to the factory, and internal
 * limits its use to this Kotlin module.
 */
package com.calbelor.dependencies.impl

import com.calbelor.analytics.BaseAnalyticsApi
import com.calbelor.analytics.app.di.AppAnalyticsDependencies
import com.calbelor.api.di.NetworkKeysApi
import com.calbelor.app.ApplicationApi
import com.calbelor.core.profile.CoreProfileApi

import dagger.Component

@Component(
    dependencies = [
        ApplicationApi::class,
        BaseAnalyticsApi::class,
        CoreProfileApi::class,
        NetworkKeysApi::class
    ]
)
internal interface AppAnalyticsDependenciesComponent : AppAnalyticsDependencies {

    @Component.Factory
    interface Factory {
        /**
         * Dagger matches each argument to its dependency by type, not by position, and rejects a
         * null argument when create runs.
         */
        fun create(
            application: ApplicationApi,
            baseAnalytics: BaseAnalyticsApi,
            profile: CoreProfileApi,
            networkKeys: NetworkKeysApi
        ): AppAnalyticsDependenciesComponent
    }
}
