/*
 * Forwards user properties, A/B experiments and increments to an AmplitudeClient, logging each
 * through Timber. Experiment keys get a prefix chosen by app type, and every property update also
 * carries the server A/B experiment stored in AnalyticsPreferences, so trackABExperiments funnels
 * into trackUserProperties.
 */
package com.calbelor.analytics.network.impl

import com.calbelor.analytics.network.AmplitudeTracker
import com.calbelor.analytics.prefererences.AnalyticsPreferences
import com.ixdelia.core.amplitude.AmplitudeClient
import com.ixdelia.utils.BuildInfo
import org.json.JSONObject
import timber.log.Timber

class AmplitudeTrackerImpl(
    private val buildInfo: BuildInfo,
    private val analyticsPreferences: AnalyticsPreferences,
    private val amplitudeClient: AmplitudeClient
) : AmplitudeTracker {

    override fun deviceId(): String? = amplitudeClient.deviceId()

    override fun trackUserProperties(properties: Map<String, Any>) {
        // On a duplicate key the server experiment entry wins because it is added last.
        val json = JSONObject(properties + serverABExperimentParams())
        amplitudeClient.setUserProperties(json)
        Timber.i("Analytics Event : Amplitude User property changed: \n   $json")
    }

    override fun trackABExperiments(properties: Map<String, Any>) {
        val preparedPrefs = properties
            .mapKeys { (key) -> prepareABKey(key) }

        trackUserProperties(preparedPrefs)
    }

    override fun incrementUserProperty(property: String, value: Int) {
        Timber.i("Analytics Event : Amplitude User property incremented: $property (+$value)")
        amplitudeClient.increment(property, value)
    }

    private fun serverABExperimentParams(): Map<String, String> {
        val serverABExperiment = run {
            "Hotels AB: ${analyticsPreferences.abName.get()}" to analyticsPreferences.abGroup.get()
        }

        return mapOf(serverABExperiment)
            .filterValues { it.isNotEmpty() }
    }

    private fun prepareABKey(key: String): String {
        val prefix = when (buildInfo.appType) {
            BuildInfo.AppType.CYVATIX -> "Hotels AB:"
            BuildInfo.AppType.CALBELOR -> "Calbelor AB:"
            BuildInfo.AppType.IXDELIA -> "Ixdelia AB:"
            // With an empty prefix the result is the key with one leading space, for example "x"
            // becomes " x".
            BuildInfo.AppType.SDK -> ""
        }
        return "$prefix $key"
    }
}
