package com.ixdelia.core.socialauth.vk

import com.ixdelia.core.socialauth.api.StandInSocialNetwork

/**
 * VK login with the given access scope; a stand-in in this build.
 */
class VkNetwork(val scope: List<String>) : StandInSocialNetwork(CODE) {
    companion object {
        /**
         * Stored with the session and sent to the backend, so this value must not change.
         */
        const val CODE = "vk"
    }
}
