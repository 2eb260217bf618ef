/*
 * Has Dagger implement CoreUtilsDependencies from ApplicationApi alone, so it needs nothing but
 * the application API to be created.
 */
package com.calbelor.dependencies.impl

import com.calbelor.app.ApplicationApi
import com.calbelor.utils.di.CoreUtilsDependencies

import dagger.Component

@Component(
    dependencies = [ApplicationApi::class]
)
interface CoreUtilsDependenciesComponent : CoreUtilsDependencies {

    @Component.Factory
    interface Factory {
        fun create(application: ApplicationApi): CoreUtilsDependenciesComponent
    }
}
