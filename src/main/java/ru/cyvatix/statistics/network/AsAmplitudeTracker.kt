/*
 * Sends user properties to the Amplitude client as a JSON object and logs them. trackUserProperty
 * wraps its pair in a one-entry map and uses the same path. Keys are prefixed only when appPrefix
 * is not null.
 */
package ru.cyvatix.statistics.network

import com.ixdelia.core.amplitude.AmplitudeClient
import com.ixdelia.utils.BuildInfo

import org.json.JSONObject

import ru.cyvatix.utils.AppBuildInfo

import timber.log.Timber

class AsAmplitudeTracker(
    private val amplitudeClient: AmplitudeClient,
    private val buildInfo: AppBuildInfo,
) : AmplitudeTracker {

    override fun trackUserProperty(pair: Pair<String, Any?>) {
        trackUserProperties(mapOf(pair))
    }

    /**
     * Keys are prefixed only for the IXDELIA app type; the log shows the unprefixed map.
     */
    override fun trackUserProperties(map: Map<String, Any?>) {
        val prefixedProperties = addPrefixForKeys(map, appPrefix)
        amplitudeClient.setUserProperties(JSONObject(prefixedProperties))
        Timber.d("Amplitude User properties changed: \n   $map")
    }

    private val appPrefix: String?
        get() {
            val appName = buildInfo.appName
            // takeIf returns null for any other app type, so addPrefixForKeys returns the map
            // unchanged.
            return appName.takeIf { buildInfo.appType == BuildInfo.AppType.IXDELIA }
        }

    private fun addPrefixForKeys(map: Map<String, Any?>, namespace: String?): Map<String, Any?> {
        // For example, a namespace of "App" turns the key "Store" into "App Store"; values are
        // left as they are.
        return namespace?.let { map.mapKeys { "$namespace ${it.key}" } } ?: map
    }
}
