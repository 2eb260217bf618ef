/*
 * Builds the location Dagger graph from supplied CoreLocationDependencies and CoreLocationModule,
 * stores it in a static slot, and hands it out as CoreLocationApi. init must run before get or
 * instance, since reading the lateinit slot earlier throws UninitializedPropertyAccessException.
 */
package com.calbelor.core.location.di

import com.calbelor.core.location.CoreLocationApi
import dagger.Component
import javax.inject.Singleton

@Component(
    dependencies = [CoreLocationDependencies::class],
    modules = [CoreLocationModule::class]
)
@Singleton
internal interface CoreLocationComponent : CoreLocationApi {

    @Component.Factory
    interface Factory {
        fun create(dependencies: CoreLocationDependencies): CoreLocationComponent
    }

    companion object {

        lateinit var instance: CoreLocationComponent

        fun init(dependencies: CoreLocationDependencies) {
            // Each call builds a fresh graph and replaces the stored one, so @Singleton objects
            // are created again.
            instance = DaggerCoreLocationComponent.factory().create(dependencies)
        }

        fun get(): CoreLocationApi {
            return instance
        }
    }
}
