/*
 * Has Dagger implement NetworkKeysDependencies from the application and utilities APIs, both of
 * which must exist and be non-null when create is called.
 */
package com.calbelor.dependencies.impl

import com.calbelor.api.di.NetworkKeysDependencies
import com.calbelor.app.ApplicationApi
import com.calbelor.utils.di.CoreUtilsApi

import dagger.Component

@Component(
    dependencies = [ApplicationApi::class, CoreUtilsApi::class]
)
interface NetworkKeysDependenciesComponent : NetworkKeysDependencies {

    @Component.Factory
    interface Factory {
        fun create(
            application: ApplicationApi,
            utils: CoreUtilsApi
        ): NetworkKeysDependenciesComponent
    }
}
