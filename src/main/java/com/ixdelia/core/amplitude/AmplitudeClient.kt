/*
 * Declares an analytics client: setup with an API key, property increments, user properties,
 * device-id options and foreground tracking.
 */
package com.ixdelia.core.amplitude

import android.app.Application
import org.json.JSONObject

interface AmplitudeClient {

    fun initialize(application: Application, apiKey: String)

    fun increment(property: String, value: Int)

    fun setUserProperties(userProperties: JSONObject)

    fun useAdvertisingIdForDeviceId()

    fun enableForegroundTracking(application: Application)

    fun deviceId(): String?
}
