package ru.cyvatix.core.utils

import android.app.Application
import android.os.Build

import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.network.ClientDeviceInfoParams

import java.util.Locale

import ru.cyvatix.core.locale.RegionProvider

/**
 * What the flights requests tell about the app and the device in the Client-Device-Info header:
 * app version and type, host, partner marker, the user token (uls), OS and device, locale and
 * regions.
 */
class AsClientDeviceInfoParams(
    private val application: Application,
    private val affiliateMarker: String?,
    private val appType: BuildInfo.AppType,
    private val uls: String,
    private val regionProvider: RegionProvider
) : ClientDeviceInfoParams {

    override fun getParams(source: String?): Map<String, String?> {
        // Any failure to read the version leaves app_version null instead of failing the request.
        val versionName = try {
            application.packageManager.getPackageInfo(application.packageName, 0).versionName
        } catch (e: Exception) {
            null
        }
        // linkedMapOf keeps this order. Version, marker and source can be null.
        return linkedMapOf(
            "app_version" to versionName,
            "app_type" to appType.name.toLowerCase(Locale.ROOT),
            "os" to "android",
            "os_version" to Build.VERSION.RELEASE,
            "device_model" to Build.MODEL,
            "locale" to Locale.getDefault().toString(),
            "host" to CoreDefined.getHost(application),
            "uls" to uls,
            "marker" to affiliateMarker,
            "geoip_region" to regionProvider.latestGeoIpRegion(),
            "sim_region" to regionProvider.simCardRegion(),
            "source" to source
        )
    }
}
