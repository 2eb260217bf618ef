/*
 * Has Dagger implement CoreAccountDataSyncDependencies from the database, profile, utilities and
 * network APIs. It takes no ApplicationApi, so everything it provides must be reachable through
 * these four.
 */
package com.calbelor.dependencies.impl

import com.calbelor.api.di.NetworkApi
import com.calbelor.core.account.sync.di.CoreAccountDataSyncDependencies
import com.calbelor.core.db.api.CoreDatabaseApi
import com.calbelor.core.profile.CoreProfileApi
import com.calbelor.utils.di.CoreUtilsApi

import dagger.Component

@Component(
    dependencies = [
        CoreDatabaseApi::class,
        CoreProfileApi::class,
        CoreUtilsApi::class,
        NetworkApi::class
    ]
)
interface CoreAccountDataSyncDependenciesComponent : CoreAccountDataSyncDependencies {

    @Component.Factory
    interface Factory {
        /**
         * Parameter order need not match the dependencies list, since Dagger binds each argument
         * by its type.
         */
        fun create(
            database: CoreDatabaseApi,
            profile: CoreProfileApi,
            utils: CoreUtilsApi,
            networkApi: NetworkApi
        ): CoreAccountDataSyncDependenciesComponent
    }
}
