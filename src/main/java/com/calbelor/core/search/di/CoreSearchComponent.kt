/*
 * Builds the singleton core search Dagger graph from supplied dependencies and CoreSearchModule
 * and stores it in a static field, so init must run before get.
 */
package com.calbelor.core.search.di

import com.calbelor.core.search.CoreSearchApi
import dagger.Component
import javax.inject.Singleton

@Component(
    dependencies = [CoreSearchDependencies::class],
    modules = [CoreSearchModule::class]
)
@Singleton
interface CoreSearchComponent : CoreSearchApi {

    @Component.Factory
    interface Factory {
        fun create(dependencies: CoreSearchDependencies): CoreSearchComponent
    }

    companion object {
        fun init(dependencies: CoreSearchDependencies) {
            instance = DaggerCoreSearchComponent.factory().create(dependencies)
        }

        fun get(): CoreSearchApi = instance

        /**
         * Only init assigns this, and reading it before then throws because the lateinit property
         * is still unset.
         */
        lateinit var instance: CoreSearchComponent
    }
}
