/*
 * Assembles the auth feature's dependencies from four other API components plus an AuthProcessor
 * handed in at build time.
 */
package com.calbelor.dependencies.impl

import com.calbelor.analytics.BaseAnalyticsApi
import com.calbelor.api.di.NetworkApi
import com.calbelor.app.ApplicationApi
import com.calbelor.core.auth.processor.AuthProcessor
import com.calbelor.feature.auth.di.AuthFeatureDependencies
import com.calbelor.utils.di.CoreUtilsApi
import dagger.BindsInstance
import dagger.Component

@Component(
    dependencies = [
        ApplicationApi::class,
        BaseAnalyticsApi::class,
        NetworkApi::class,
        CoreUtilsApi::class
    ]
)
interface AuthFeatureDependenciesComponent : AuthFeatureDependencies {

    /**
     * Set all four API components and the AuthProcessor before build; Dagger's build throws
     * IllegalStateException for any required one left unset.
     */
    @Component.Builder
    interface Builder {
        /**
         * Binds the caller's own AuthProcessor instance rather than one built by the graph.
         */
        @BindsInstance
        fun bindAuthProcessor(authProcessor: AuthProcessor): Builder
        fun applicationApi(applicationApi: ApplicationApi): Builder
        fun baseAnalyticsApi(baseAnalyticsApi: BaseAnalyticsApi): Builder
        fun networkApi(networkApi: NetworkApi): Builder
        fun coreUtilsApi(coreUtilsApi: CoreUtilsApi): Builder
        fun build(): AuthFeatureDependenciesComponent
    }
}
