package com.calbelor.sdk.di

import android.app.Application
import com.calbelor.api.CalbelorApi
import com.calbelor.app.preferences.AppPreferences
import com.ixdelia.core.featureflags.FeatureFlagsRepository
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers

/**
 * These are the objects the host supplies to the SDK graph; the module's providers draw on
 * application, stringProvider, calbelorApi, rxSchedulers and buildInfo.
 */
interface CalbelorSdkDependencies {
    fun application(): Application
    fun featureFlagsRepository(): FeatureFlagsRepository
    fun appPreferences(): AppPreferences
    fun buildInfo(): BuildInfo
    fun stringProvider(): StringProvider
    fun rxSchedulers(): RxSchedulers
    fun calbelorApi(): CalbelorApi
}
