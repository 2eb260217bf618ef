/*
 * Implements the client interface with no behaviour: every call does nothing, and no device id is
 * ever reported.
 */
package com.ixdelia.core.amplitude.stub

import android.app.Application
import com.ixdelia.core.amplitude.AmplitudeClient
import org.json.JSONObject

class AmplitudeClientStub : AmplitudeClient {

    override fun initialize(application: Application, apiKey: String) {
        // stub
    }

    override fun increment(property: String, value: Int) {
        // stub
    }

    override fun setUserProperties(userProperties: JSONObject) {
        // stub
    }

    override fun useAdvertisingIdForDeviceId() {
        // stub
    }

    override fun enableForegroundTracking(application: Application) {
        // stub
    }

    /**
     * Callers must handle null here, because the stub never has an id to give.
     */
    override fun deviceId(): String? {
        return null
    }
}
