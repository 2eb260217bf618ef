/*
 * Dagger bindings for the utils graph. Each binding is Singleton-scoped and is built from the
 * host's Resources or Application, or is the shared scheduler value. A component therefore holds
 * one formatter, one device info and one of each resource provider.
 */
package com.calbelor.utils.di

import android.app.Application
import android.content.res.Resources
import com.calbelor.utils.DistanceFormatter
import com.ixdelia.utils.DeviceInfo
import com.ixdelia.utils.resources.ColorProvider
import com.ixdelia.utils.resources.ResourcesColorProvider
import com.ixdelia.utils.resources.ResourcesStringProvider
import com.ixdelia.utils.resources.ResourcesValueProvider
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.resources.ValueProvider
import com.ixdelia.utils.rx.AppRxSchedulers
import com.ixdelia.utils.rx.RxSchedulers
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class CoreUtilsModule {

    @Singleton
    @Provides
    fun provideDistanceFormatter(resources: Resources): DistanceFormatter = DistanceFormatter(resources)

    /**
     * Hands out the AppRxSchedulers value as it is rather than constructing a new one.
     */
    @Singleton
    @Provides
    fun provideRxSchedulers(): RxSchedulers = AppRxSchedulers

    /**
     * Built from the Application, so it reads application-wide resources and configuration rather
     * than an activity's.
     */
    @Singleton
    @Provides
    fun provideDeviceInfo(application: Application): DeviceInfo = DeviceInfo(application)

    @Singleton
    @Provides
    fun provideColorProvider(resources: Resources): ColorProvider = ResourcesColorProvider(resources)

    @Singleton
    @Provides
    fun provideStringProvider(resources: Resources): StringProvider = ResourcesStringProvider(resources)

    @Singleton
    @Provides
    fun provideValueProvider(resources: Resources): ValueProvider = ResourcesValueProvider(resources)
}
