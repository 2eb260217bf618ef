/*
 * Has Dagger implement CalbelorSdkDependencies from the application, utilities and network APIs.
 * The factory is the only way to get an instance, and it needs all three objects already built.
 */
package com.calbelor.dependencies.impl

import com.calbelor.api.di.NetworkApi
import com.calbelor.app.ApplicationApi
import com.calbelor.sdk.di.CalbelorSdkDependencies
import com.calbelor.utils.di.CoreUtilsApi

import dagger.Component

@Component(
    dependencies = [
        ApplicationApi::class,
        CoreUtilsApi::class,
        NetworkApi::class
    ]
)
interface CalbelorSdkDependenciesComponent : CalbelorSdkDependencies {

    @Component.Factory
    interface Factory {
        fun create(
            app: ApplicationApi,
            utils: CoreUtilsApi,
            networkApi: NetworkApi
        ): CalbelorSdkDependenciesComponent
    }
}
