package com.ixdelia.core.socialauth.vk

import com.ixdelia.core.socialauth.api.UnavailableSocialNetwork

/**
 * VK login with the given access scope; a stand-in in this build.
 */
class VkNetwork(val scope: List<String>) : UnavailableSocialNetwork(CODE) {
    companion object {
        const val CODE = "vk"
    }
}
