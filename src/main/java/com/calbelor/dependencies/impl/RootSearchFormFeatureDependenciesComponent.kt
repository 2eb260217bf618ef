/*
 * Satisfies RootSearchFormFeatureDependencies by forwarding to provision methods of four upstream
 * APIs: app analytics, application, base analytics and the SDK. There is no module, so anything
 * the root search form requests that none of these exposes fails at compile time.
 */
package com.calbelor.dependencies.impl

import com.calbelor.analytics.BaseAnalyticsApi
import com.calbelor.analytics.app.AppAnalyticsApi
import com.calbelor.app.ApplicationApi
import com.calbelor.sdk.CalbelorSdkApi
import com.calbelor.ui.screen.searchform.root.RootSearchFormFeatureDependencies
import dagger.Component

@Component(
    dependencies = [AppAnalyticsApi::class, ApplicationApi::class, BaseAnalyticsApi::class, CalbelorSdkApi::class]
)
interface RootSearchFormFeatureDependenciesComponent : RootSearchFormFeatureDependencies {

    @Component.Factory
    interface Factory {
        fun create(
            appAnalyticsApi: AppAnalyticsApi,
            applicationApi: ApplicationApi,
            baseAnalyticsApi: BaseAnalyticsApi,
            calbelorSdkApi: CalbelorSdkApi
        ): RootSearchFormFeatureDependenciesComponent
    }
}
