/*
 * Wraps FirebaseAnalytics to set user properties and cache the app instance id, which arrives
 * asynchronously after construction.
 */
package com.calbelor.analytics.network.impl

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.calbelor.analytics.network.FirebaseTracker
import org.json.JSONObject
import timber.log.Timber

@Suppress("DEPRECATION")
class FirebaseTrackerImpl(
    private val firebase: FirebaseAnalytics
) : FirebaseTracker {

    /**
     * Stays null until the success listener fires, and remains null if the lookup fails, so
     * appInstanceId can return null early on.
     */
    private var appInstanceIdValue: String? = null

    init {
        firebase.appInstanceId.addOnSuccessListener { value ->
            appInstanceIdValue = value
        }
    }

    override fun trackUserProperty(pair: Pair<String, String>) {
        firebase.setUserProperty(pair.first, pair.second)
        Timber.i("Analytics Event : Firebase User property changed: \n   ${pair.first} -> ${pair.second}")
    }

    override fun appInstanceId(): String? = appInstanceIdValue

    /**
     * Copies each bundle entry into JSON, skipping any value that JSONObject.put rejects instead
     * of failing the whole conversion.
     */
    private fun Bundle.toJson(): JSONObject {
        val json = JSONObject()
        keySet().forEach { key ->
            val value = get(key)
            try {
                json.put(key, value)
            } catch (e: Exception) {
                // ignore
            }
        }
        return json
    }
}
