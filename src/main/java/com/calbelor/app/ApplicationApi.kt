/*
 * Declares the application-wide objects that other code obtains through
 * ApplicationComponent.get(). Each method is a parameterless getter that the Dagger component
 * implements by returning its binding. Every type listed here must therefore be provided by a
 * module or bound as an instance in the component builder.
 */
package com.calbelor.app

import android.app.Application
import android.content.res.Resources

import cyvatix.common.navigation.AppRouter
import cyvatix.common.performance.PerformanceTracker

import com.calbelor.app.helper.AppLaunchTracker
import com.calbelor.app.preferences.AppPreferences
import com.calbelor.core.remoteconfig.HlRemoteConfigRepository
import com.calbelor.di.qualifier.AppVersion
import com.ixdelia.core.dynamiclinks.DynamicLinks
import com.ixdelia.core.featureflags.FeatureFlagsDefaultValueStorage
import com.ixdelia.core.featureflags.FeatureFlagsOverriddenValueStorage
import com.ixdelia.core.featureflags.FeatureFlagsRepository
import com.ixdelia.memoryleaks.MemoryLeaksTracker
import com.ixdelia.permissions.MrButler
import com.ixdelia.permissions.PermissionsActivityDelegate
import com.ixdelia.utils.BuildInfo

/**
 * Provides access to global application dependencies
 */

interface ApplicationApi {
    fun application(): Application
    fun resources(): Resources
    fun mrButler(): MrButler
    fun buildInfo(): BuildInfo
    fun dynamicLinks(): DynamicLinks
    fun appLaunchTracker(): AppLaunchTracker
    /**
     * Built by AppModule around the RemoteConfig bound through the builder.
     */
    fun remoteConfigRepository(): HlRemoteConfigRepository
    fun memoryLeaksTracker(): MemoryLeaksTracker
    fun appRouter(): AppRouter
    fun appPreferences(): AppPreferences
    fun permissionsDelegate(): PermissionsActivityDelegate
    fun featureFlagsOverriddenValueStorage(): FeatureFlagsOverriddenValueStorage
    fun featureFlagsDefaultValueStorage(): FeatureFlagsDefaultValueStorage
    fun featureFlagsRepository(): FeatureFlagsRepository
    fun performanceTracker(): PerformanceTracker
    /**
     * Both version getters share this qualifier, and Dagger tells them apart by return type:
     * String is versionName and Int is versionCode.
     */
    @AppVersion
    fun appVersion(): String
    @AppVersion
    fun appVersionCode(): Int
}
