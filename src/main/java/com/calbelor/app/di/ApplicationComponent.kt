/*
 * Declares the app's single Dagger component together with a static holder for it. init builds the
 * component from AppModule plus four externally supplied instances and stores it in instance, and
 * get returns it typed as ApplicationApi. init must run before get or any read of instance,
 * because the lateinit property throws until it is assigned. Calling init again replaces the
 * component and all of its singletons.
 */
package com.calbelor.app.di

import android.app.Application

import cyvatix.common.navigation.AppRouter
import cyvatix.common.performance.PerformanceTracker

import com.calbelor.app.ApplicationApi
import com.ixdelia.core.dynamiclinks.DynamicLinks
import com.ixdelia.core.featureflags.FeatureFlagsRepository
import com.ixdelia.core.remoteconfig.RemoteConfig
import com.ixdelia.memoryleaks.MemoryLeaksTracker
import com.ixdelia.permissions.MrButler
import com.ixdelia.permissions.PermissionsActivityDelegate
import com.ixdelia.utils.BuildInfo

import dagger.BindsInstance
import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [AppModule::class, StorageModule::class])
interface ApplicationComponent : ApplicationApi {
    companion object {
        lateinit var instance: ApplicationComponent
        fun init(
            app: Application,
            buildInfo: BuildInfo,
            remoteConfig: RemoteConfig,
            dynamicLinks: DynamicLinks,
            appRouter: AppRouter? = null,
            permissionsDelegate: PermissionsActivityDelegate? = null,
            mrButler: MrButler? = null,
            performanceTracker: PerformanceTracker? = null,
            memoryLeaksTracker: MemoryLeaksTracker? = null,
            featureFlagsRepository: FeatureFlagsRepository? = null
        ) {
            // Each optional argument defaults to null and passes into AppModule, which substitutes
            // its own default for any null.
            instance = DaggerApplicationComponent
                .builder()
                .applicationModule(
                    AppModule(
                        appRouter, permissionsDelegate, mrButler, performanceTracker,
                        memoryLeaksTracker, featureFlagsRepository
                    )
                )
                .bindApplication(app)
                .bindBuildInfo(buildInfo)
                .bindRemoteConfig(remoteConfig)
                .bindDynamicLinks(dynamicLinks)
                .build()
        }

        /**
         * The narrower ApplicationApi return type means callers see only the declared getters.
         */
        fun get(): ApplicationApi {
            return instance
        }
    }

    @Component.Builder
    interface Builder {
        fun build(): ApplicationComponent
        /**
         * AppModule has constructor parameters, so Dagger cannot create it itself, and its
         * instance must be supplied here before build().
         */
        fun applicationModule(applicationModule: AppModule): Builder
        @BindsInstance
        fun bindApplication(application: Application): Builder
        @BindsInstance
        fun bindBuildInfo(buildInfo: BuildInfo): Builder
        @BindsInstance
        fun bindRemoteConfig(remoteConfig: RemoteConfig): Builder
        @BindsInstance
        fun bindDynamicLinks(dynamicLinks: DynamicLinks): Builder
    }
}
