/*
 * Has Dagger implement CoreFeedbackEmailDependencies from the application and network keys APIs.
 * It can provide only what those two expose, so any new requirement needs a new dependency and a
 * matching factory parameter.
 */
package com.calbelor.dependencies.impl

import com.calbelor.api.di.NetworkKeysApi
import com.calbelor.app.ApplicationApi
import com.calbelor.core.email.di.CoreFeedbackEmailDependencies

import dagger.Component

@Component(
    dependencies = [
        ApplicationApi::class,
        NetworkKeysApi::class
    ]
)
interface CoreFeedbackEmailDependenciesComponent : CoreFeedbackEmailDependencies {

    @Component.Factory
    interface Factory {
        fun create(
            app: ApplicationApi,
            networkKeysApi: NetworkKeysApi
        ): CoreFeedbackEmailDependenciesComponent
    }
}
