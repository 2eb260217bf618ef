package com.ixdelia.core.socialauth.line

import com.ixdelia.core.socialauth.api.UnavailableSocialNetwork

/**
 * LINE login; a stand-in in this build.
 */
class LineNetwork(val channelId: String) : UnavailableSocialNetwork(CODE) {
    companion object {
        const val CODE = "line"
    }
}
