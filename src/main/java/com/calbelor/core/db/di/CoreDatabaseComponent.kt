/*
 * Builds the Dagger graph for the database layer from CoreDatabaseModule and externally supplied
 * dependencies, and keeps one process-wide instance in the companion object.
 */
package com.calbelor.core.db.di

import com.calbelor.core.db.api.CoreDatabaseApi
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    modules = [CoreDatabaseModule::class],
    dependencies = [CoreDatabaseDependencies::class],
)
internal interface CoreDatabaseComponent : CoreDatabaseApi {

    @Component.Factory
    interface Factory {
        fun create(
            dependencies: CoreDatabaseDependencies,
        ): CoreDatabaseComponent
    }

    companion object {
        lateinit var instance: CoreDatabaseComponent

        /**
         * Call init before get or instance, because reading the lateinit property earlier throws
         * UninitializedPropertyAccessException.
         */
        fun init(dependencies: CoreDatabaseDependencies) {
            instance = DaggerCoreDatabaseComponent.factory().create(dependencies)
        }

        fun get(): CoreDatabaseApi {
            return instance
        }
    }
}
