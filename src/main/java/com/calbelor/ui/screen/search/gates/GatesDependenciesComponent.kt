/*
 * Dagger component that fulfils GatesDependencies from the application, utilities, developer and
 * SDK APIs. The fragment builds it first and passes it into GatesComponent's factory.
 */
package com.calbelor.ui.screen.search.gates

import com.calbelor.app.ApplicationApi
import com.calbelor.core.developer.CoreDeveloperApi
import com.calbelor.sdk.CalbelorSdkApi
import com.calbelor.utils.di.CoreUtilsApi
import dagger.Component

@Component(
    dependencies = [
        ApplicationApi::class,
        CoreUtilsApi::class,
        CoreDeveloperApi::class,
        CalbelorSdkApi::class,
    ],
)
/**
 * Declares no members of its own, so everything GatesDependencies asks for must come from one of
 * the four listed APIs.
 */
internal interface GatesDependenciesComponent : GatesDependencies {

    @Component.Factory
    interface Factory {
        fun create(
            applicationApi: ApplicationApi,
            coreUtilsApi: CoreUtilsApi,
            coreDeveloperApi: CoreDeveloperApi,
            calbelorSdkApi: CalbelorSdkApi,
        ): GatesDependenciesComponent
    }
}
