package ru.cyvatix.screen.auth

import com.ixdelia.core.socialauth.api.SocialNetwork
import com.ixdelia.core.socialauth.api.StandInSocialNetwork
import com.ixdelia.core.socialauth.facebook.FacebookNetwork
import com.ixdelia.core.socialauth.google.GoogleNetwork
import com.ixdelia.core.socialauth.line.LineNetwork
import com.ixdelia.core.socialauth.mailru.MailRuNetwork
import com.ixdelia.core.socialauth.ok.OkNetwork
import com.ixdelia.core.socialauth.vk.VkNetwork
import com.ixdelia.core.socialauth.wechat.WeChatNetwork

/**
 * Sign-in provider for a network code stored with the session ("google", "vk", ...), one instance
 * per code. The sign-in SDKs are not part of this build: the networks are the stand-ins of
 * com.ixdelia.core.socialauth, which need no credentials; a code without a network of its own
 * (e.g. an old session's) gets a stand-in under that code too.
 */
class SocialNetworksLocator {

    /**
     * Accessed only through the synchronized getter, so the plain HashMap is never used by two
     * threads at once.
     */
    private val networks = HashMap<String, SocialNetwork>()

    /**
     * Repeated calls with the same code return the same instance for the lifetime of this locator.
     */
    @Synchronized
    fun getNetworkByCode(code: String): SocialNetwork = networks.getOrPut(code) { createNetwork(code) }

    /**
     * Any code that matches none of the branches still yields a network, so this never throws and
     * never returns null.
     */
    private fun createNetwork(code: String): SocialNetwork = when (code) {
        GoogleNetwork.CODE -> GoogleNetwork(clientId = "")
        FacebookNetwork.CODE -> FacebookNetwork(permissions = listOf("email", "public_profile"))
        VkNetwork.CODE -> VkNetwork(scope = listOf("email", "offline"))
        MailRuNetwork.CODE -> MailRuNetwork(appId = "", secretKey = "")
        OkNetwork.CODE -> OkNetwork(appId = "", appKeyPublic = "", redirect = "", method = listOf("VALUABLE_ACCESS", "LONG_ACCESS_TOKEN"))
        WeChatNetwork.CODE -> WeChatNetwork(appId = "", appSecret = "")
        LineNetwork.CODE -> LineNetwork(channelId = "")
        // Twitter's SDK needs an initialized client, which the flights screens don't set up.
        else -> OtherNetwork(code)
    }

    private class OtherNetwork(code: String) : StandInSocialNetwork(code)
}
