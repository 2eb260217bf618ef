package com.ixdelia.core.socialauth.mailru

import com.ixdelia.core.socialauth.api.StandInSocialNetwork

/**
 * Mail.ru login; a stand-in in this build.
 */
class MailRuNetwork(val appId: String, val secretKey: String) : StandInSocialNetwork(CODE) {
    companion object {
        /**
         * Stored with the session and sent to the backend, so this value must not change.
         */
        const val CODE = "mail_ru"
    }
}
