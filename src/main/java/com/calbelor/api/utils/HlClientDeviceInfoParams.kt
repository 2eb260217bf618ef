/*
 * Collects the app, build, device, locale, configuration and analytics values that hotels requests
 * send, as an ordered map of names to values that may be null. getParams reads the app version
 * from the package manager on each call.
 */
package com.calbelor.api.utils

import android.app.Application
import android.os.Build
import com.calbelor.api.di.provider.AnalyticsIdsProvider
import com.ixdelia.utils.BuildInfo
import java.util.Locale

/**
 * What the hotels requests tell about the app and the device: app version and type, host and
 * token, OS and device, locale, and the analytics ids.
 */
class HlClientDeviceInfoParams(
    private val application: Application,
    private val affiliateMarker: String?,
    private val appType: BuildInfo.AppType,
    private val token: String,
    private val host: String,
    private val analyticsIdsProvider: AnalyticsIdsProvider
) : com.ixdelia.utils.network.ClientDeviceInfoParams {

    override fun getParams(source: String?): Map<String, String?> {
        // Any failure to read the package info, such as a name-not-found exception, leaves
        // app_version null instead of throwing.
        val versionName = try {
            application.packageManager.getPackageInfo(application.packageName, 0).versionName
        } catch (e: Exception) {
            null
        }
        // linkedMapOf keeps this insertion order. app_type is lowercased with Locale.ROOT so that
        // a Turkish device locale still gives plain ASCII, and locale is the default Locale's
        // toString, such as en_US.
        return linkedMapOf(
            "app_version" to versionName,
            "app_type" to appType.name.toLowerCase(Locale.ROOT),
            "os" to "android",
            "os_version" to Build.VERSION.RELEASE,
            "device_model" to Build.MODEL,
            "locale" to Locale.getDefault().toString(),
            "host" to host,
            "token" to token,
            "marker" to affiliateMarker,
            "source" to source,
            "amplitude_device_id" to analyticsIdsProvider.amplitudeDeviceId(),
            "firebase_app_instance_id" to analyticsIdsProvider.firebaseAppInstanceId()
        )
    }
}
