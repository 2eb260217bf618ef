/*
 * Dagger component that builds the account sync graph from externally supplied dependencies and
 * exposes it as a process-wide sync API. init must run before get, since reading the unset
 * lateinit instance throws.
 */
package com.calbelor.core.account.sync.di

import com.calbelor.core.account.sync.api.CoreAccountDataSyncApi
import dagger.Component
import javax.inject.Singleton

@[Singleton Component(
dependencies = [CoreAccountDataSyncDependencies::class],
modules = [CoreAccountDataSyncModule::class]
)]
interface CoreAccountDataSyncComponent : CoreAccountDataSyncApi {

    @Component.Factory
    interface Factory {
        fun create(dependencies: CoreAccountDataSyncDependencies): CoreAccountDataSyncComponent
    }

    companion object {

        lateinit var instance: CoreAccountDataSyncComponent
            private set

        /**
         * Calling init again replaces the held instance with a newly built component.
         */
        fun init(dependencies: CoreAccountDataSyncDependencies) {
            instance = DaggerCoreAccountDataSyncComponent.factory().create(dependencies)
        }

        fun get(): CoreAccountDataSyncApi {
            return instance
        }
    }
}
