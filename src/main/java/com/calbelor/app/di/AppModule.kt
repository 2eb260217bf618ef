/*
 * A Dagger module that provides application-scoped bindings. Any instance passed to
 * ApplicationComponent.init for the router, permissions, performance, leak tracking or feature
 * flags is used as is. For each constructor argument that is null, the matching provider builds a
 * default. Version data comes from the bound Application's package info, and the resource-backed
 * providers share the Resources from provideRes. Every provider is @Singleton, so each runs at
 * most once per component.
 */
package com.calbelor.app.di

import android.app.Application
import android.content.res.Resources

import cyvatix.common.navigation.AppRouter
import cyvatix.common.performance.PerformanceTracker
import cyvatix.common.performance.PerformanceTrackerStub

import com.calbelor.app.helper.AppLaunchTracker
import com.calbelor.core.remoteconfig.HlRemoteConfigRepository
import com.calbelor.di.qualifier.AppVersion
import com.ixdelia.core.featureflags.FeatureFlagsDefaultValueStorage
import com.ixdelia.core.featureflags.FeatureFlagsOverriddenValueStorage
import com.ixdelia.core.featureflags.FeatureFlagsRepository
import com.ixdelia.core.remoteconfig.RemoteConfig
import com.ixdelia.memoryleaks.MemoryLeaksTracker
import com.ixdelia.permissions.MrButler
import com.ixdelia.permissions.PermissionsActivityDelegate
import com.ixdelia.utils.resources.ColorProvider
import com.ixdelia.utils.resources.ResourcesColorProvider
import com.ixdelia.utils.resources.ResourcesStringProvider
import com.ixdelia.utils.resources.ResourcesValueProvider
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.resources.ValueProvider
import com.ixdelia.utils.rx.AppRxSchedulers
import com.ixdelia.utils.rx.RxSchedulers

import dagger.Lazy
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AppModule(
    val appRouter: AppRouter?,
    val permissionsDelegate: PermissionsActivityDelegate?,
    val mrButler: MrButler?,
    val performanceTracker: PerformanceTracker?,
    val memoryLeaksTracker: MemoryLeaksTracker?,
    val featureFlagsRepository: FeatureFlagsRepository?
) {

    @AppVersion
    @Provides
    @Singleton
    fun appVersion(application: Application): String {
        // Flag 0 asks for no extra package data, because only the version fields are read. The
        // lookup is repeated in appVersionCode, but each provider runs once.
        val packageInfo = application.packageManager.getPackageInfo(application.packageName, 0)
        return packageInfo.versionName
    }

    @AppVersion
    @Provides
    @Singleton
    fun appVersionCode(application: Application): Int {
        val packageInfo = application.packageManager.getPackageInfo(application.packageName, 0)
        // This differs from the String binding above only by its Int return type under the same
        // qualifier.
        return packageInfo.versionCode
    }

    @Provides
    @Singleton
    fun provideRes(application: Application): Resources {
        return application.resources
    }

    @Provides
    @Singleton
    fun provideAppRouter(): AppRouter {
        // If no router was passed to init, an AppRouter is created from an empty lambda.
        return appRouter ?: AppRouter {}
    }

    @Provides
    @Singleton
    fun providePermissionsDelegate(): PermissionsActivityDelegate {
        return permissionsDelegate ?: PermissionsActivityDelegate()
    }

    @Provides
    @Singleton
    fun provideMrButler(permissionsDelegate: PermissionsActivityDelegate): MrButler {
        // The default MrButler receives the singleton delegate from providePermissionsDelegate, so
        // both share one delegate. A MrButler passed to init ignores this parameter.
        return mrButler ?: MrButler(permissionsDelegate) {}
    }

    @Provides
    @Singleton
    fun providePerformanceTracker(): PerformanceTracker {
        // PerformanceTrackerStub is used as an object, without construction.
        return performanceTracker ?: PerformanceTrackerStub
    }

    @Provides
    @Singleton
    fun provideRxSchedulers(): RxSchedulers {
        // The schedulers always come from the AppRxSchedulers object, because there is no
        // constructor override for them.
        return AppRxSchedulers
    }

    @Provides
    @Singleton
    fun provideAppLaunchTracker(): AppLaunchTracker {
        return AppLaunchTracker()
    }

    @Provides
    @Singleton
    fun provideColorProvider(resources: Resources): ColorProvider = ResourcesColorProvider(resources)

    @Provides
    @Singleton
    fun provideStringProvider(resources: Resources): StringProvider = ResourcesStringProvider(resources)

    @Provides
    @Singleton
    fun provideValueProvider(resources: Resources): ValueProvider = ResourcesValueProvider(resources)

    @Provides
    @Singleton
    fun provideMemoryLeaksTracker(): MemoryLeaksTracker {
        return memoryLeaksTracker ?: MemoryLeaksTracker()
    }

    @Provides
    @Singleton
    fun provideRemoteConfigRepository(remoteConfig: RemoteConfig): HlRemoteConfigRepository {
        // The RemoteConfig here is the instance given to the builder's bindRemoteConfig.
        return HlRemoteConfigRepository(remoteConfig)
    }

    @Provides
    @Singleton
    fun provideFeatureFlagsOverriddenValueStorage(application: Application): FeatureFlagsOverriddenValueStorage {
        return FeatureFlagsOverriddenValueStorage(application)
    }

    @Provides
    @Singleton
    fun provideFeatureFlagsDefaultValueStorage(application: Application): FeatureFlagsDefaultValueStorage {
        return FeatureFlagsDefaultValueStorage(application)
    }

    @Provides
    @Singleton
    fun provideFeatureFlagsRepository(
        overriddenStorage: Lazy<FeatureFlagsOverriddenValueStorage>,
        defaultStorage: Lazy<FeatureFlagsDefaultValueStorage>
    ): FeatureFlagsRepository {
        // Lazy defers building the two storages. When a repository was passed to init, get() is
        // never called, so this provider creates neither storage.
        return featureFlagsRepository ?: FeatureFlagsRepository(
            overriddenStorage.get(),
            defaultStorage.get()
        )
    }
}
