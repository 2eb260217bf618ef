/*
 * Inputs from which the token and host are built: the application, build info and device info.
 */
package com.calbelor.api.di

import android.app.Application
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.DeviceInfo

interface NetworkKeysDependencies {
    fun application(): Application
    fun buildInfo(): BuildInfo
    fun deviceInfo(): DeviceInfo
}
