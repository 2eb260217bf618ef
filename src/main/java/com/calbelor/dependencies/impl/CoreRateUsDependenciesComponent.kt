/*
 * Has Dagger implement CoreRateUsDependencies from ApplicationApi alone. The create method takes
 * that single object and returns the generated component.
 */
package com.calbelor.dependencies.impl

import com.calbelor.app.ApplicationApi
import com.calbelor.core.rateus.di.CoreRateUsDependencies

import dagger.Component

@Component(
    dependencies = [ApplicationApi::class]
)
interface CoreRateUsDependenciesComponent : CoreRateUsDependencies {

    @Component.Factory
    interface Factory {
        fun create(
            app: ApplicationApi
        ): CoreRateUsDependenciesComponent
    }
}
