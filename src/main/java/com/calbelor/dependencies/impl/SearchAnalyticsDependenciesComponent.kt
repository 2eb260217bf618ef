/*
 * Backs SearchAnalyticsDependencies with the same four upstream APIs that the root search form
 * uses, forwarding each requested type to whichever dependency exposes it. Create it through
 * Factory.create with all four already built, since Dagger's generated factory rejects null.
 */
package com.calbelor.dependencies.impl

import com.calbelor.analytics.BaseAnalyticsApi
import com.calbelor.analytics.app.AppAnalyticsApi
import com.calbelor.analytics.search.di.SearchAnalyticsDependencies
import com.calbelor.app.ApplicationApi
import com.calbelor.sdk.CalbelorSdkApi
import dagger.Component

@Component(
    dependencies = [
        AppAnalyticsApi::class,
        ApplicationApi::class,
        BaseAnalyticsApi::class,
        CalbelorSdkApi::class
    ]
)
interface SearchAnalyticsDependenciesComponent : SearchAnalyticsDependencies {

    @Component.Factory
    interface Factory {
        fun create(
            appAnalyticsApi: AppAnalyticsApi,
            applicationApi: ApplicationApi,
            baseAnalyticsApi: BaseAnalyticsApi,
            calbelorSdkApi: CalbelorSdkApi
        ): SearchAnalyticsDependenciesComponent
    }
}
