/*
 * Converts API network models to domain networks, and domain networks to contacts.
 */
package ru.cyvatix.repositories.support_contacts.model

import ru.cyvatix.api.mobileinfo.model.SocialNetworkApiModel
import timber.log.Timber

fun SocialNetworkApiModel.toSupportSocialNetwork(): SupportSocialNetwork? {
    // Matching is by server code: "vk" and "facebook" pick their metadata, and any other code is
    // logged and gives null, which toSocialNetworks drops with mapNotNull.
    val metadata = when (this.code) {
        SupportSocialNetwork.Metadata.VK.code -> SupportSocialNetwork.Metadata.VK
        SupportSocialNetwork.Metadata.FACEBOOK.code -> SupportSocialNetwork.Metadata.FACEBOOK
        else -> {
            Timber.e("Unknown network metadata: metadata")
            return null
        }
    }
    return SupportSocialNetwork(
        metadata = metadata,
        url = this.url
    )
}

/**
 * The when is exhaustive over Metadata, so a new entry needs a branch here.
 */
fun toContact(socialNetwork: SupportSocialNetwork): SupportContact = when (socialNetwork.metadata) {
    SupportSocialNetwork.Metadata.VK -> SupportContact.VK(url = socialNetwork.url)
    SupportSocialNetwork.Metadata.FACEBOOK -> SupportContact.FACEBOOK(url = socialNetwork.url)
}
