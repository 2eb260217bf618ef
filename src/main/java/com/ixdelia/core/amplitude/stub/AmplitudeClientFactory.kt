package com.ixdelia.core.amplitude.stub

import com.ixdelia.core.amplitude.AmplitudeClient

/**
 * Builds the Amplitude client of builds without Amplitude: the no-op stub.
 */
object AmplitudeClientFactory {

    /**
     * Returns a new stub on every call. Nothing is shared or cached.
     */
    fun amplitudeClient(): AmplitudeClient = AmplitudeClientStub()
}
