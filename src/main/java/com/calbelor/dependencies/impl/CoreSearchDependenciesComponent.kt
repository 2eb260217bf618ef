/*
 * Has Dagger implement CoreSearchDependencies from the application, profile, utilities and SDK
 * APIs. Unlike the database component it takes no NetworkApi, so anything it provides must come
 * from these four.
 */
package com.calbelor.dependencies.impl

import com.calbelor.app.ApplicationApi
import com.calbelor.core.profile.CoreProfileApi
import com.calbelor.core.search.di.CoreSearchDependencies
import com.calbelor.sdk.CalbelorSdkApi
import com.calbelor.utils.di.CoreUtilsApi

import dagger.Component

@Component(
    dependencies = [
        ApplicationApi::class,
        CoreProfileApi::class,
        CoreUtilsApi::class,
        CalbelorSdkApi::class
    ]
)
interface CoreSearchDependenciesComponent : CoreSearchDependencies {

    @Component.Factory
    interface Factory {
        fun create(
            application: ApplicationApi,
            profile: CoreProfileApi,
            utils: CoreUtilsApi,
            calbelorSdk: CalbelorSdkApi
        ): CoreSearchDependenciesComponent
    }
}
