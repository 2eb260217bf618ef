/*
 * Dagger component that serves CoreFiltersApi, built from CoreFiltersModule and an outside
 * CoreFiltersDependencies. The companion holds one process-wide instance, so init must run before
 * get. Calling get first throws UninitializedPropertyAccessException.
 */
package com.calbelor.core.filters.di

import com.calbelor.core.filters.CoreFiltersApi
import dagger.Component
import javax.inject.Singleton

@Component(
    modules = [CoreFiltersModule::class],
    dependencies = [CoreFiltersDependencies::class]
)
@Singleton
interface CoreFiltersComponent : CoreFiltersApi {

    @Component.Factory
    interface Factory {
        fun create(
            dependencies: CoreFiltersDependencies
        ) : CoreFiltersComponent
    }

    companion object {
        lateinit var instance: CoreFiltersComponent

        /**
         * Each call builds a new component and replaces any earlier instance.
         */
        fun init(coreFiltersDependencies: CoreFiltersDependencies) {
            instance = DaggerCoreFiltersComponent.factory().create(coreFiltersDependencies)
        }

        fun get(): CoreFiltersApi {
            return instance
        }

    }
}
