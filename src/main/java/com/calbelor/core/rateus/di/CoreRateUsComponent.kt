/*
 * Builds the rate-us Dagger graph from CoreRateUsDependencies and CoreRateUsModule and keeps it in
 * a static slot typed as CoreRateUsApi. init must be called before get or instance, because
 * reading the lateinit slot earlier throws.
 */
package com.calbelor.core.rateus.di

import com.calbelor.core.rateus.CoreRateUsApi
import dagger.Component
import javax.inject.Singleton

@Component(
    dependencies = [CoreRateUsDependencies::class],
    modules = [CoreRateUsModule::class]
)
@Singleton
internal interface CoreRateUsComponent : CoreRateUsApi {

    @Component.Factory
    interface Factory {
        fun create(dependencies: CoreRateUsDependencies): CoreRateUsComponent
    }

    companion object {

        /**
         * The slot's API type lets holders reach only CoreRateUsApi members, not the component
         * itself.
         */
        lateinit var instance: CoreRateUsApi

        fun init(dependencies: CoreRateUsDependencies) {
            instance = DaggerCoreRateUsComponent.factory().create(dependencies)
        }

        fun get(): CoreRateUsApi {
            return instance
        }
    }
}
