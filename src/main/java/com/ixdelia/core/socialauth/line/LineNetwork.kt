package com.ixdelia.core.socialauth.line

import com.ixdelia.core.socialauth.api.StandInSocialNetwork

/**
 * LINE login; a stand-in in this build.
 */
class LineNetwork(val channelId: String) : StandInSocialNetwork(CODE) {
    companion object {
        /**
         * Stored with the session and sent to the backend, so this value must not change.
         */
        const val CODE = "line"
    }
}
