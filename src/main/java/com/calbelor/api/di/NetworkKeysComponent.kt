/*
 * Builds the graph for network keys by creating NetworkKeysModule from a token and a host postfix
 * and combining it with host dependencies, then exposes it as NetworkKeysApi.
 */
package com.calbelor.api.di

import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    dependencies = [NetworkKeysDependencies::class],
    modules = [NetworkKeysModule::class]
)
internal interface NetworkKeysComponent : NetworkKeysApi {

    @Component.Builder
    interface Builder {

        fun networkKeysModule(module: NetworkKeysModule): Builder

        fun networkKeysDependencies(dependencies: NetworkKeysDependencies): Builder

        fun build(): NetworkKeysComponent
    }

    companion object {
        private lateinit var instance: NetworkKeysComponent

        /**
         * Both strings may be null and go to the module unchanged; calling get before this throws
         * because instance is lateinit.
         */
        fun init(token: String?, hostPostfix: String?, networkKeysDependencies: NetworkKeysDependencies) {
            instance = DaggerNetworkKeysComponent.builder()
                .networkKeysModule(NetworkKeysModule(token, hostPostfix))
                .networkKeysDependencies(networkKeysDependencies)
                .build()
        }

        fun get(): NetworkKeysApi = instance
    }
}
