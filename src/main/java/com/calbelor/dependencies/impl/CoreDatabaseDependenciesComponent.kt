/*
 * Has Dagger implement CoreDatabaseDependencies from five APIs, including CalbelorSdkApi and
 * NetworkApi. An SDK API instance and a network API instance must therefore exist before the
 * database dependencies can be created.
 */
package com.calbelor.dependencies.impl

import com.calbelor.api.di.NetworkApi
import com.calbelor.app.ApplicationApi
import com.calbelor.core.db.di.CoreDatabaseDependencies
import com.calbelor.core.profile.CoreProfileApi
import com.calbelor.sdk.CalbelorSdkApi
import com.calbelor.utils.di.CoreUtilsApi

import dagger.Component

@Component(
    dependencies = [
        ApplicationApi::class,
        CoreProfileApi::class,
        CoreUtilsApi::class,
        CalbelorSdkApi::class,
        NetworkApi::class
    ]
)
interface CoreDatabaseDependenciesComponent : CoreDatabaseDependencies {

    @Component.Factory
    interface Factory {
        /**
         * Every parameter is required, and Dagger matches each one to its dependency by type.
         */
        fun create(
            applicationApi: ApplicationApi,
            profileApi: CoreProfileApi,
            utils: CoreUtilsApi,
            calbelorSdk: CalbelorSdkApi,
            networkApi: NetworkApi
        ): CoreDatabaseDependenciesComponent
    }
}
