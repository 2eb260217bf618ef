/*
 * Has Dagger implement DeeplinkResolverDependencies from six APIs covering profile, application,
 * utilities, database, SDK and network. The component can be created only once all six exist.
 */
package com.calbelor.dependencies.impl

import com.calbelor.api.di.NetworkApi
import com.calbelor.app.ApplicationApi
import com.calbelor.core.db.api.CoreDatabaseApi
import com.calbelor.core.profile.CoreProfileApi
import com.calbelor.deeplink.DeeplinkResolverDependencies
import com.calbelor.sdk.CalbelorSdkApi
import com.calbelor.utils.di.CoreUtilsApi

import dagger.Component

/**
 * If any two of these APIs expose a provision method returning the same type, Dagger reports a
 * duplicate binding and the build fails.
 */
@Component(
    dependencies = [
        CoreProfileApi::class,
        ApplicationApi::class,
        CoreUtilsApi::class,
        CoreDatabaseApi::class,
        CalbelorSdkApi::class,
        NetworkApi::class
    ]
)
interface DeeplinkResolverDependenciesComponent : DeeplinkResolverDependencies {

    @Component.Factory
    interface Factory {
        fun create(
            coreProfileApi: CoreProfileApi,
            applicationApi: ApplicationApi,
            coreUtilsApi: CoreUtilsApi,
            coreDatabaseApi: CoreDatabaseApi,
            calbelorSdkApi: CalbelorSdkApi,
            networkApi: NetworkApi
        ): DeeplinkResolverDependenciesComponent
    }
}
