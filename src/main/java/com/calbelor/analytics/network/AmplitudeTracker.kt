/*
 * Contract for sending user properties, increments and A/B experiment values to Amplitude, plus
 * shared date formats for property values.
 */
package com.calbelor.analytics.network

import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

@Deprecated(message = "Use StatisticsTracker instead")
interface AmplitudeTracker {
    fun incrementUserProperty(property: String, value: Int = 1)

    fun deviceId(): String?

    fun trackUserProperties(properties: Map<String, Any>)

    fun trackABExperiments(properties: Map<String, Any>)

    companion object {
        // Both formatters use Locale.US so digits and separators stay fixed whatever the device
        // locale; the second yields a compact digits-only date.
        val AMPLITUDE_DATE_FORMAT: DateTimeFormatter = DateTimeFormatter
            .ofPattern("yyyy-MM-dd HH:mm:ss", Locale.US)

        val REPRESENTABLE_INT_AMPLITUDE_DATE_FORMAT: DateTimeFormatter = DateTimeFormatter
            .ofPattern("yyyyMMdd", Locale.US)
    }
}
