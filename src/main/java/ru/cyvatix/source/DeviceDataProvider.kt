/*
 * Exposes device, network, location, asset and user-identification data by passing the injected
 * Application to static helpers and a preferences wrapper. Properties declared with get()
 * recompute on every access rather than caching, and each identification call builds its own
 * UserIdentificationPrefs. Nothing is stored here besides the two constructor dependencies.
 */
package ru.cyvatix.source

import android.app.Application
import android.content.res.AssetManager
import android.content.res.Resources
import cyvatix.common.util.urlEncode
import com.ixdelia.utils.network.ClientDeviceInfoHeaderBuilder
import javax.inject.Inject
import ru.cyvatix.core.clientinfo.Coordinates
import ru.cyvatix.core.identification.UserIdentificationPrefs
import ru.cyvatix.core.utils.CoreDefined
import ru.cyvatix.network.NetworkConnectionType
import ru.cyvatix.utils.AndroidUtils
import ru.cyvatix.utils.TelephonyUtils
import ru.cyvatix.utils.http.HttpUtils

class DeviceDataProvider @Inject constructor(
    val application: Application,
    val clientDeviceInfoHeaderBuilder: ClientDeviceInfoHeaderBuilder
) {
    fun isInternetAvailable() = AndroidUtils.isOnline(application)

    fun getInfoHeaderValue(): String = HttpUtils.getInfoHeaderValue(application)

    fun getDeviceInfo(source: String?): String = clientDeviceInfoHeaderBuilder.build(source)

    val assets: AssetManager get() = application.assets

    fun isLandscapeTablet() = AndroidUtils.isLandscapeTablet(application)

    fun getFastLocation(): Coordinates? = AndroidUtils.getFastLocation(application)

    val resources: Resources get() = application.resources

    fun getApp(): Application = application

    val token: String get() = UserIdentificationPrefs(application).token

    fun getMarker(): String = UserIdentificationPrefs(application).marker

    val host: String get() = CoreDefined.getHost(application)

    /**
     * Takes the marker-with-source string, appends a dot and the first proposal type when the list
     * is non-empty, then URL-encodes the whole result; for example, a base of abc with types
     * [hotel, tour] yields the encoding of abc.hotel, and an empty list encodes abc alone.
     */
    fun getUrlEncodedMarkerWithSourceAndSubSource(source: String, proposalTypes: List<String>): String {
        var markerWithSource = HttpUtils.getMarkerWithSource(application, source)

        markerWithSource = if (proposalTypes.isNotEmpty()) {
            // Only the first proposal type is appended
            "$markerWithSource.${proposalTypes[0]}"
        } else {
            markerWithSource
        }

        // Encoding runs after the join, so the separating dot and the proposal type are encoded
        // together with the marker.
        return markerWithSource.urlEncode()
    }

    fun regenerateToken(): String = UserIdentificationPrefs(application).regenerateToken()

    fun googlePlayServicesAvailable() = AndroidUtils.checkPlayServices(application)

    fun isAppInstalled(appPackageName: String) =
        AndroidUtils.isApplicationInstalled(application.packageManager, appPackageName)

    val isPhone: Boolean get() = AndroidUtils.isPhone(application)

    val networkType: String get() = TelephonyUtils.getNetworkType(application)

    val carrier: String get() = TelephonyUtils.getNetworkOperatorName(application)
}
