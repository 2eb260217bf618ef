package com.ixdelia.core.socialauth.facebook

import com.ixdelia.core.socialauth.api.StandInSocialNetwork

/**
 * Facebook login with the given read permissions; a stand-in, since the login SDK is not in this
 * build.
 */
class FacebookNetwork(val permissions: List<String>) : StandInSocialNetwork(CODE) {
    companion object {
        /**
         * Stored with the session and sent to the backend, so this value must not change.
         */
        const val CODE = "facebook"
    }
}
