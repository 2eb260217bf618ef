/*
 * Builds the profile Dagger graph from supplied CoreProfileDependencies and CoreProfileModule,
 * stores it in a static slot, and hands it out as CoreProfileApi. init must run before get or
 * instance, since reading the lateinit slot earlier throws.
 */
package com.calbelor.core.profile.di

import com.calbelor.core.profile.CoreProfileApi
import dagger.Component
import javax.inject.Singleton

@Component(
    dependencies = [CoreProfileDependencies::class],
    modules = [CoreProfileModule::class]
)
@Singleton
internal interface CoreProfileComponent : CoreProfileApi {

    @Component.Factory
    interface Factory {
        fun create(dependencies: CoreProfileDependencies): CoreProfileComponent
    }

    companion object {

        lateinit var instance: CoreProfileComponent

        fun init(dependencies: CoreProfileDependencies) {
            // Each call builds a new graph and overwrites the stored one, so @Singleton objects
            // are recreated.
            instance = DaggerCoreProfileComponent.factory().create(dependencies)
        }

        fun get(): CoreProfileApi {
            return instance
        }
    }
}
