/*
 * Builds the singleton deeplink resolver Dagger graph from supplied dependencies alone, with no
 * modules, and keeps it statically for get, so init must run first.
 */
package com.calbelor.deeplink

import dagger.Component
import javax.inject.Singleton

@Component(dependencies = [DeeplinkResolverDependencies::class])
@Singleton
interface DeeplinkResolverComponent : DeeplinkResolverApi {

    @Component.Factory
    interface Factory {
        fun create(dependencies: DeeplinkResolverDependencies): DeeplinkResolverComponent
    }

    companion object {
        fun init(dependencies: DeeplinkResolverDependencies) {
            instance = DaggerDeeplinkResolverComponent.factory()
                .create(dependencies)
        }

        fun get(): DeeplinkResolverApi = instance

        /**
         * Unset until init runs, so any earlier access throws.
         */
        lateinit var instance: DeeplinkResolverComponent
    }
}
