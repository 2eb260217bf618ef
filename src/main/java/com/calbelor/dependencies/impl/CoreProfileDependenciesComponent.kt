/*
 * Has Dagger implement CoreProfileDependencies from ApplicationApi alone, so it can be created as
 * soon as the application API exists.
 */
package com.calbelor.dependencies.impl

import com.calbelor.app.ApplicationApi
import com.calbelor.core.profile.di.CoreProfileDependencies

import dagger.Component

@Component(
    dependencies = [ApplicationApi::class]
)
interface CoreProfileDependenciesComponent : CoreProfileDependencies {

    @Component.Factory
    interface Factory {
        fun create(application: ApplicationApi): CoreProfileDependenciesComponent
    }
}
