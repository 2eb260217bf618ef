/*
 * Contract for sending analytics user properties, either one pair or a whole map.
 */
package ru.cyvatix.statistics.network

@Deprecated(
    message ="Use StatisticsTracker instead",
    level = DeprecationLevel.WARNING
)
interface AmplitudeTracker {

    fun trackUserProperty(pair: Pair<String, Any?>)
    fun trackUserProperties(map: Map<String, Any?>)
}
