/*
 * Builds the Dagger graph behind the developer API from outside dependencies, a
 * feature-availability value and the module's bindings, and keeps the built component in the
 * companion. get only works after init, because it reads a lateinit property.
 */
package com.calbelor.core.developer.di

import com.calbelor.core.developer.CoreDeveloperApi
import com.calbelor.core.developer.feature.DeveloperFeatureAvailability
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

/**
 * Singleton-scoped bindings are created once per component instance, so once per init call.
 */
@Singleton
@Component(
    dependencies = [CoreDeveloperDependencies::class],
    modules = [CoreDeveloperModule::class]
)
interface CoreDeveloperComponent : CoreDeveloperApi {

    @Component.Builder
    interface Builder {
        fun coreDeveloperDependencies(coreDeveloperDependencies: CoreDeveloperDependencies): Builder

        /**
         * The passed object itself becomes injectable in the graph, with no provider method
         * needed.
         */
        @BindsInstance
        fun bindDeveloperFeatureAvailability(developerFeatureAvailability: DeveloperFeatureAvailability): Builder

        fun build(): CoreDeveloperComponent
    }

    companion object {

        lateinit var instance: CoreDeveloperComponent

        fun init(dependencies: CoreDeveloperDependencies, featureAvailability: DeveloperFeatureAvailability) {
            instance = DaggerCoreDeveloperComponent.builder()
                .coreDeveloperDependencies(dependencies)
                .bindDeveloperFeatureAvailability(featureAvailability)
                .build()
        }

        fun get(): CoreDeveloperApi = instance
    }
}
