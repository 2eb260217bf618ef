/*
 * Has Dagger implement CoreDeveloperDependencies from ApplicationApi alone, so every provision
 * method it declares must be available from the application API.
 */
package com.calbelor.dependencies.impl

import com.calbelor.app.ApplicationApi
import com.calbelor.core.developer.di.CoreDeveloperDependencies

import dagger.Component

@Component(
    dependencies = [ApplicationApi::class]
)
interface CoreDeveloperDependenciesComponent : CoreDeveloperDependencies {

    @Component.Factory
    interface Factory {
        fun create(app: ApplicationApi): CoreDeveloperDependenciesComponent
    }
}
