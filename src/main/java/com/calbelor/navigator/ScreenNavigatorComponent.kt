/*
 * Sets up the Dagger component that provides the screen navigators through `ScreenNavigatorApi`.
 * It depends on five other components and adds `ScreenNavigatorModule`. The companion keeps a
 * single built instance. `init` must run once those five components' `get()` calls work, and
 * before any call to `get`.
 */
package com.calbelor.navigator

import com.calbelor.analytics.app.AppAnalyticsApi
import com.calbelor.analytics.app.di.AppAnalyticsComponent
import com.calbelor.app.ApplicationApi
import com.calbelor.app.di.ApplicationComponent
import com.calbelor.core.profile.CoreProfileApi
import com.calbelor.core.profile.di.CoreProfileComponent
import com.calbelor.sdk.CalbelorSdkApi
import com.calbelor.sdk.di.CalbelorSdkComponent
import com.calbelor.utils.di.CoreUtilsApi
import com.calbelor.utils.di.CoreUtilsComponent
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    dependencies = [
        ApplicationApi::class,
        AppAnalyticsApi::class,
        CoreProfileApi::class,
        CoreUtilsApi::class,
        CalbelorSdkApi::class
    ],
    modules = [
        ScreenNavigatorModule::class
    ]
)
interface ScreenNavigatorComponent : ScreenNavigatorApi {

    /**
     * Each dependency must be passed in; Dagger generates `DaggerScreenNavigatorComponent` from
     * this factory.
     */
    @Component.Factory
    interface Factory {
        fun create(
            applicationApi: ApplicationApi,
            appAnalyticsApi: AppAnalyticsApi,
            coreProfileApi: CoreProfileApi,
            coreUtilsApi: CoreUtilsApi,
            calbelorSdkApi: CalbelorSdkApi
        ): ScreenNavigatorComponent
    }

    companion object {

        /**
         * Holds the one built component; calling `get` before `init` throws
         * `UninitializedPropertyAccessException`.
         */
        private lateinit var instance: ScreenNavigatorComponent

        /**
         * Calling this again builds a new graph and replaces the stored one.
         */
        fun init() {
            instance = DaggerScreenNavigatorComponent.factory().create(
                applicationApi = ApplicationComponent.get(),
                appAnalyticsApi = AppAnalyticsComponent.get(),
                coreProfileApi = CoreProfileComponent.get(),
                coreUtilsApi = CoreUtilsComponent.get(),
                calbelorSdkApi = CalbelorSdkComponent.get()
            )
        }

        /**
         * Returns the component as `ScreenNavigatorApi`, so callers see only what that interface
         * exposes.
         */
        fun get(): ScreenNavigatorApi {
            return instance
        }
    }
}
