package com.ixdelia.core.socialauth.facebook

import com.ixdelia.core.socialauth.api.UnavailableSocialNetwork

/**
 * Facebook login with the given read permissions; a stand-in, since the login SDK is not in this
 * build.
 */
class FacebookNetwork(val permissions: List<String>) : UnavailableSocialNetwork(CODE) {
    companion object {
        const val CODE = "facebook"
    }
}
