/*
 * Has Dagger implement NetworkDependencies from seven APIs plus
 * AdditionalNetworkDependenciesModule. Unlike the other components in this package it uses a
 * builder: its setters are called one at a time, then build() returns the component.
 */
package com.calbelor.dependencies.impl

import com.calbelor.analytics.BaseAnalyticsApi
import com.calbelor.analytics.app.AppAnalyticsApi
import com.calbelor.api.di.NetworkDependencies
import com.calbelor.api.di.NetworkKeysApi
import com.calbelor.app.ApplicationApi
import com.calbelor.core.developer.CoreDeveloperApi
import com.calbelor.core.profile.CoreProfileApi
import com.calbelor.utils.di.CoreUtilsApi

import dagger.Component

@Component(
    modules = [AdditionalNetworkDependenciesModule::class],
    dependencies = [
        AppAnalyticsApi::class,
        ApplicationApi::class,
        BaseAnalyticsApi::class,
        CoreDeveloperApi::class,
        CoreProfileApi::class,
        CoreUtilsApi::class,
        NetworkKeysApi::class
    ]
)
interface NetworkDependenciesComponent : NetworkDependencies {

    /**
     * Each API setter must be called before build(), which otherwise throws IllegalStateException,
     * and the setters may be called in any order. The module setter supplies a module instance,
     * which is needed when Dagger cannot construct the module by itself.
     */
    @Component.Builder
    interface Builder {
        fun build(): NetworkDependenciesComponent
        fun appAnalyticsApi(api: AppAnalyticsApi): Builder
        fun applicationApi(api: ApplicationApi): Builder
        fun baseAnalyticsApi(api: BaseAnalyticsApi): Builder
        fun coreDeveloperApi(api: CoreDeveloperApi): Builder
        fun coreProfileApi(api: CoreProfileApi): Builder
        fun coreUtilsApi(api: CoreUtilsApi): Builder
        fun networkKeysApi(api: NetworkKeysApi): Builder
        fun additionalNetworkDependenciesModule(
            module: AdditionalNetworkDependenciesModule
        ): Builder
    }
}
