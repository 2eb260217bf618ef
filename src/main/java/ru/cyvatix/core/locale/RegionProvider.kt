/*
 * Finds the user's region from three sources: a network geo-IP lookup, the SIM card country and
 * the system locale. The lookup sends client details gathered from app, device and identification
 * helpers. On success it caches the answer in an atomic reference, so latestGeoIpRegion reads it
 * from any thread without a new request. It returns null until a request succeeds. The SIM and
 * system lookups are synchronous and give null instead of an empty string.
 */
package ru.cyvatix.core.locale

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import androidx.core.os.ConfigurationCompat
import io.reactivex.Single
import java.util.concurrent.atomic.AtomicReference
import ru.cyvatix.core.identification.UserIdentificationPrefs
import ru.cyvatix.core.locale.api.RegionApi
import ru.cyvatix.core.locale.api.RegionDetailsParams
import ru.cyvatix.core.utils.CoreCyvatixUtils
import ru.cyvatix.core.utils.CoreDefined
import ru.cyvatix.core.utils.DeviceInfoUtils

class RegionProvider(private val context: Context) {

    private val telephonyManager = ContextCompat.getSystemService(context, TelephonyManager::class.java)

    private val latestGeoIpRegion = AtomicReference<String?>()

    fun latestGeoIpRegion(): String? = latestGeoIpRegion.get()

    /**
     * The cache is set in doOnSuccess before map, so it is filled when subscribers get the value;
     * nothing is sent until the Single is subscribed.
     */
    fun requestGeoIpRegion(): Single<String> = RegionApi.makeService()
        .requestGeoIpRegion(prepareRegionDetailsParams())
        .doOnSuccess { response -> latestGeoIpRegion.set(response.geoIpRegion) }
        .map { response -> response.geoIpRegion }

    /**
     * Null when there is no telephony service or the ISO code is empty; otherwise upper-cased, so
     * "us" becomes "US".
     */
    fun simCardRegion() = telephonyManager?.simCountryIso?.toUpperCase()?.takeIf { it.isNotEmpty() }

    /**
     * Reads the first locale of the system-wide configuration, not the app context's, and gives
     * null when its country is empty.
     */
    fun systemRegion(): String? = ConfigurationCompat.getLocales(Resources.getSystem().configuration)
        .get(0)
        .country
        .takeIf { it.isNotEmpty() }

    private fun prepareRegionDetailsParams() = RegionDetailsParams(
        RegionDetailsParams.ClientInfo(
            app = CoreCyvatixUtils.getApplicationName(),
            appVersion = CoreCyvatixUtils.getAppVersionName(context),
            osVersion = Build.VERSION.RELEASE,
            deviceType = DeviceInfoUtils.getDeviceTypeName(context),
            host = CoreDefined.getHost(context),
            marker = UserIdentificationPrefs(context).marker,
            resolution = DeviceInfoUtils.getResolution(context)
        )
    )
}
