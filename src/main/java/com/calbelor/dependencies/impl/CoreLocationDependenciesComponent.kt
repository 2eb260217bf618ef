/*
 * Has Dagger implement CoreLocationDependencies from the application, utilities and network APIs.
 * Its dependency set matches the SDK component's, yet the two have separate factories and produce
 * separate instances.
 */
package com.calbelor.dependencies.impl

import com.calbelor.api.di.NetworkApi
import com.calbelor.app.ApplicationApi
import com.calbelor.core.location.di.CoreLocationDependencies
import com.calbelor.utils.di.CoreUtilsApi

import dagger.Component

@Component(
    dependencies = [
        ApplicationApi::class,
        CoreUtilsApi::class,
        NetworkApi::class
    ]
)
interface CoreLocationDependenciesComponent : CoreLocationDependencies {

    @Component.Factory
    interface Factory {
        fun create(
            applicationApi: ApplicationApi,
            coreUtilsApi: CoreUtilsApi,
            networkApi: NetworkApi
        ): CoreLocationDependenciesComponent
    }
}
