/*
 * Builds the dependency graph that supplies CalbelorActivityDelegate with its constructor
 * arguments, using ten feature API interfaces as component dependencies. init takes each feature
 * component's get() result, passes it to the Dagger-generated factory, and stores the built
 * component in a static field. get returns that field. init must run before get, otherwise the
 * lateinit property throws.
 */
package com.calbelor

import com.calbelor.analytics.BaseAnalyticsApi
import com.calbelor.analytics.app.AppAnalyticsApi
import com.calbelor.analytics.app.di.AppAnalyticsComponent
import com.calbelor.analytics.di.BaseAnalyticsComponent
import com.calbelor.analytics.search.SearchAnalyticsApi
import com.calbelor.analytics.search.di.SearchAnalyticsComponent
import com.calbelor.app.ApplicationApi
import com.calbelor.app.di.ApplicationComponent
import com.calbelor.core.account.sync.api.CoreAccountDataSyncApi
import com.calbelor.core.account.sync.di.CoreAccountDataSyncComponent
import com.calbelor.core.location.CoreLocationApi
import com.calbelor.core.location.di.CoreLocationComponent
import com.calbelor.core.profile.CoreProfileApi
import com.calbelor.core.profile.di.CoreProfileComponent
import com.calbelor.deeplink.DeeplinkResolverApi
import com.calbelor.deeplink.DeeplinkResolverComponent
import com.calbelor.sdk.CalbelorSdkApi
import com.calbelor.sdk.di.CalbelorSdkComponent
import com.calbelor.utils.di.CoreUtilsApi
import com.calbelor.utils.di.CoreUtilsComponent

import dagger.Component

import javax.inject.Singleton

/**
 * The delegate's collaborators come from the provision methods on these interfaces, and the
 * factory below must receive an instance of each one.
 */
@Component(
    dependencies = [
        AppAnalyticsApi::class,
        ApplicationApi::class,
        BaseAnalyticsApi::class,
        CoreAccountDataSyncApi::class,
        CoreLocationApi::class,
        CoreProfileApi::class,
        CoreUtilsApi::class,
        DeeplinkResolverApi::class,
        CalbelorSdkApi::class,
        SearchAnalyticsApi::class,
    ]
)
@Singleton
interface CalbelorActivityDelegateComponent {

    /**
     * Returns the same scoped delegate on every call to the same component instance.
     */
    fun calbelorActivityDelegate(): CalbelorActivityDelegate

    /**
     * Dagger generates the implementation, reached through
     * DaggerCalbelorActivityDelegateComponent.factory(). Every parameter is required.
     */
    @Component.Factory
    interface Factory {

        fun create(
            appAnalyticsApi: AppAnalyticsApi,
            applicationApi: ApplicationApi,
            baseAnalyticsApi: BaseAnalyticsApi,
            coreAccountDataSyncApi: CoreAccountDataSyncApi,
            coreLocationApi: CoreLocationApi,
            coreProfileApi: CoreProfileApi,
            coreUtilsApi: CoreUtilsApi,
            deeplinkResolverApi: DeeplinkResolverApi,
            calbelorSdkApi: CalbelorSdkApi,
            searchAnalyticsApi: SearchAnalyticsApi
        ): CalbelorActivityDelegateComponent
    }

    companion object {

        /**
         * Calling init again replaces this component, and with it the delegate and its disposable
         * set.
         */
        lateinit var instance: CalbelorActivityDelegateComponent

        fun init() {
            // Each feature component's get() is read at this point, so those components must
            // already be usable.
            instance = DaggerCalbelorActivityDelegateComponent.factory()
                .create(
                    appAnalyticsApi = AppAnalyticsComponent.get(),
                    applicationApi = ApplicationComponent.get(),
                    baseAnalyticsApi = BaseAnalyticsComponent.get(),
                    coreAccountDataSyncApi = CoreAccountDataSyncComponent.get(),
                    coreLocationApi = CoreLocationComponent.get(),
                    coreProfileApi = CoreProfileComponent.get(),
                    coreUtilsApi = CoreUtilsComponent.get(),
                    deeplinkResolverApi = DeeplinkResolverComponent.get(),
                    calbelorSdkApi = CalbelorSdkComponent.get(),
                    searchAnalyticsApi = SearchAnalyticsComponent.get()
                )
        }

        /**
         * Reads the lateinit field and does no lazy initialization.
         */
        fun get(): CalbelorActivityDelegateComponent = instance
    }
}
