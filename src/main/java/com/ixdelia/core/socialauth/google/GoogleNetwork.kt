package com.ixdelia.core.socialauth.google

import com.ixdelia.core.socialauth.api.StandInSocialNetwork

/**
 * Google sign-in; a stand-in, since the sign-in SDK is not in this build.
 */
class GoogleNetwork(val clientId: String) : StandInSocialNetwork(CODE) {
    companion object {
        /**
         * Stored with the session and sent to the backend, so this value must not change.
         */
        const val CODE = "google"
    }
}
