/*
 * Dagger singleton component that builds CoreUtilsApi from CoreUtilsDependencies and
 * CoreUtilsModule. init must run before get(), because instance is lateinit and reading it earlier
 * throws UninitializedPropertyAccessException.
 */
package com.calbelor.utils.di

import dagger.Component
import javax.inject.Singleton

@Component(dependencies = [CoreUtilsDependencies::class], modules = [CoreUtilsModule::class])
@Singleton
interface CoreUtilsComponent : CoreUtilsApi {

    @Component.Factory
    interface Factory {
        fun create(dependencies: CoreUtilsDependencies): CoreUtilsComponent
    }

    companion object {

        lateinit var instance: CoreUtilsComponent

        fun init(dependencies: CoreUtilsDependencies) {
            // Calling init again replaces the held component, and with it every singleton it
            // scoped.
            instance = DaggerCoreUtilsComponent.factory().create(dependencies)
        }

        fun get(): CoreUtilsApi = CoreUtilsComponent.instance
    }
}
