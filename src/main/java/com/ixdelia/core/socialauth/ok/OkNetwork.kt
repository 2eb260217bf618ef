package com.ixdelia.core.socialauth.ok

import com.ixdelia.core.socialauth.api.StandInSocialNetwork

/**
 * Odnoklassniki login with the given access methods; a stand-in in this build.
 */
class OkNetwork(
    val appId: String,
    val appKeyPublic: String,
    val redirect: String,
    val method: List<String>
) : StandInSocialNetwork(CODE) {
    companion object {
        /**
         * Stored with the session and sent to the backend, so this value must not change.
         */
        const val CODE = "ok"
    }
}
