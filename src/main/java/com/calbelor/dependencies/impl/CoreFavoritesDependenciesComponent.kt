/*
 * Has Dagger implement CoreFavoritesDependencies from the account sync, database, utilities and
 * SDK APIs. Like the account sync component, it takes no ApplicationApi, so the factory can run
 * without one.
 */
package com.calbelor.dependencies.impl

import com.calbelor.core.account.sync.api.CoreAccountDataSyncApi
import com.calbelor.core.db.api.CoreDatabaseApi
import com.calbelor.core.favorites.di.CoreFavoritesDependencies
import com.calbelor.sdk.CalbelorSdkApi
import com.calbelor.utils.di.CoreUtilsApi

import dagger.Component

@Component(
    dependencies = [
        CoreAccountDataSyncApi::class,
        CoreDatabaseApi::class,
        CoreUtilsApi::class,
        CalbelorSdkApi::class
    ]
)
interface CoreFavoritesDependenciesComponent : CoreFavoritesDependencies {

    @Component.Factory
    interface Factory {
        /**
         * Leaving out a listed dependency or adding an unlisted one here is a compile-time error.
         */
        fun create(
            coreAccountApi: CoreAccountDataSyncApi,
            database: CoreDatabaseApi,
            utils: CoreUtilsApi,
            calbelorSdk: CalbelorSdkApi
        ): CoreFavoritesDependenciesComponent
    }
}
