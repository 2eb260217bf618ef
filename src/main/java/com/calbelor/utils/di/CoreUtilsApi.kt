package com.calbelor.utils.di

import com.calbelor.utils.AppForegroundStateProvider
import com.calbelor.utils.DistanceFormatter
import com.ixdelia.utils.DeviceInfo
import com.ixdelia.utils.resources.ColorProvider
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.resources.ValueProvider
import com.ixdelia.utils.rx.RxSchedulers

/**
 * What the utils graph gives to the other hotels graphs: schedulers, resource access, device
 * info and formatters.
 */
interface CoreUtilsApi {
    fun distanceFormatter(): DistanceFormatter
    fun rxSchedulers(): RxSchedulers
    fun deviceInfo(): DeviceInfo
    fun colorProvider(): ColorProvider
    fun stringProvider(): StringProvider
    fun valueProvider(): ValueProvider
    fun appForegroundStateProvider(): AppForegroundStateProvider
}
