/*
 * A support network with its url; Metadata pairs the server code with the packages whose presence
 * marks its app as installed.
 */
package ru.cyvatix.repositories.support_contacts.model

import ru.cyvatix.constants.ExternalApplication

data class SupportSocialNetwork (
    val metadata: Metadata,
    val url: String
) {

    enum class Metadata(val code: String, val appPackages: Set<String>) {
        VK("vk", setOf(ExternalApplication.VKONTAKTE.packageId)),
        /**
         * Installing either messenger package is enough.
         */
        FACEBOOK(
            "facebook",
            setOf(
                ExternalApplication.FACEBOOK_MESSENGER.packageId,
                ExternalApplication.FACEBOOK_MESSENGER_LITE.packageId,
            )
        )
    }
}
