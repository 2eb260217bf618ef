/*
 * Has Dagger implement BaseAnalyticsDependencies using only what ApplicationApi and NetworkKeysApi
 * expose. A provision method those two cannot satisfy fails at compile time, not at runtime.
 */
package com.calbelor.dependencies.impl

import com.calbelor.analytics.di.BaseAnalyticsDependencies
import com.calbelor.api.di.NetworkKeysApi
import com.calbelor.app.ApplicationApi

import dagger.Component

@Component(
    dependencies = [
        ApplicationApi::class,
        NetworkKeysApi::class
    ]
)
interface BaseAnalyticsDependenciesComponent : BaseAnalyticsDependencies {

    @Component.Factory
    interface Factory {
        fun create(
            application: ApplicationApi,
            networkKeys: NetworkKeysApi
        ): BaseAnalyticsDependenciesComponent
    }
}
