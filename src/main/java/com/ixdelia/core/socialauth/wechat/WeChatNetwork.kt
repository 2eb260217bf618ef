package com.ixdelia.core.socialauth.wechat

import com.ixdelia.core.socialauth.api.StandInSocialNetwork

/**
 * WeChat login; a stand-in in this build.
 */
class WeChatNetwork(val appId: String, val appSecret: String) : StandInSocialNetwork(CODE) {
    companion object {
        /**
         * Stored with the session and sent to the backend, so this value must not change.
         */
        const val CODE = "wechat"
    }
}
