/*
 * Builds the process-wide networking graph from host-supplied NetworkDependencies plus a
 * NetworkModule instance, and exposes it only as NetworkApi. init must run before get. The module
 * is passed in rather than created by Dagger because its constructor takes an argument.
 */
package com.calbelor.api.di

import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    dependencies = [NetworkDependencies::class],
    modules = [NetworkModule::class]
)
internal interface NetworkComponent : NetworkApi {

    @Component.Builder
    interface Builder {

        fun networkDependencies(dependencies: NetworkDependencies): Builder

        fun networkModule(module: NetworkModule): Builder

        fun build(): NetworkComponent
    }

    companion object {
        private lateinit var instance: NetworkComponent

        fun init(
            networkDependencies: NetworkDependencies,
            networkModule: NetworkModule
        ) {
            instance = DaggerNetworkComponent.builder()
                .networkDependencies(networkDependencies)
                .networkModule(networkModule)
                .build()
        }

        fun get(): NetworkApi = instance
    }
}
