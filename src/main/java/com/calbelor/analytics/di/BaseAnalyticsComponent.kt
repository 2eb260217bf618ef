/*
 * Builds and holds one process-wide Dagger analytics graph, which the rest of the app reaches as
 * BaseAnalyticsApi. The companion keeps the built component in a lateinit field. Callers must run
 * init with the module, the external dependencies and the Amplitude and AppsFlyer instances before
 * calling get. Calling get first throws UninitializedPropertyAccessException.
 */
package com.calbelor.analytics.di

import cyvatix.common.statistics.appsflyer.AppsFlyer
import com.calbelor.analytics.BaseAnalyticsApi
import com.ixdelia.core.amplitude.AmplitudeClient
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Component(
    dependencies = [BaseAnalyticsDependencies::class],
    modules = [BaseAnalyticsModule::class]
)
@Singleton
internal interface BaseAnalyticsComponent : BaseAnalyticsApi {

    companion object {
        private lateinit var instance: BaseAnalyticsComponent

        fun init(
            amplitudeClient: AmplitudeClient,
            baseAnalyticsDependencies: BaseAnalyticsDependencies,
            baseAnalyticsModule: BaseAnalyticsModule,
            appsFlyer: AppsFlyer
        ) {
            // Calling init again replaces the held component with a new graph, so singletons from
            // the earlier graph are not shared with it.
            instance = DaggerBaseAnalyticsComponent.builder()
                .baseAnalyticsModule(baseAnalyticsModule)
                .baseAnalyticsDependencies(baseAnalyticsDependencies)
                .bindAmplitudeClient(amplitudeClient)
                .bindAppsFlyer(appsFlyer)
                .build()
        }

        fun get(): BaseAnalyticsApi {
            return instance
        }
    }

    @Component.Builder
    interface Builder {
        fun baseAnalyticsModule(baseAnalyticsModule: BaseAnalyticsModule): Builder

        fun baseAnalyticsDependencies(baseAnalyticsDependencies: BaseAnalyticsDependencies): Builder

        @BindsInstance
        fun bindAmplitudeClient(amplitudeClient: AmplitudeClient): Builder

        @BindsInstance
        fun bindAppsFlyer(appsFlyer: AppsFlyer): Builder

        fun build(): BaseAnalyticsComponent
    }
}
