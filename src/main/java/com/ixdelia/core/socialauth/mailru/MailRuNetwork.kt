package com.ixdelia.core.socialauth.mailru

import com.ixdelia.core.socialauth.api.UnavailableSocialNetwork

/**
 * Mail.ru login; a stand-in in this build.
 */
class MailRuNetwork(val appId: String, val secretKey: String) : UnavailableSocialNetwork(CODE) {
    companion object {
        const val CODE = "mail_ru"
    }
}
