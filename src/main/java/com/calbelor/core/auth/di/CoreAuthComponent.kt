/*
 * Holds the AuthFeatureAvailability passed to init and serves it as CoreAuthApi. init must run
 * before get, or reading the lateinit instance throws.
 */
package com.calbelor.core.auth.di

import com.calbelor.core.auth.CoreAuthApi
import com.calbelor.core.auth.feature.AuthFeatureAvailability
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component
interface CoreAuthComponent : CoreAuthApi {

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance authAvailability: AuthFeatureAvailability): CoreAuthComponent
    }

    companion object {

        /**
         * Each init call replaces the component held here.
         */
        lateinit var instance: CoreAuthComponent

        fun init(authAvailability: AuthFeatureAvailability) {
            instance = DaggerCoreAuthComponent.factory().create(authAvailability)
        }

        fun get(): CoreAuthApi = instance
    }
}
