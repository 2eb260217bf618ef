/*
 * Contract for setting Firebase user properties and reading the app instance id.
 */
package com.calbelor.analytics.network

@Deprecated(message = "Use StatisticsTracker instead")
interface FirebaseTracker {

    fun trackUserProperty(pair: Pair<String, String>)

    fun appInstanceId(): String?
}
