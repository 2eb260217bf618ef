/*
 * Contact kinds offered for support; VK and FACEBOOK carry a url through Linkable, EMAIL has none.
 */
package ru.cyvatix.repositories.support_contacts.model

sealed class SupportContact(val code: String) {

    interface Linkable {

        val url: String
    }

    class VK(override val url: String) : SupportContact("vk"), Linkable

    class FACEBOOK(override val url: String) : SupportContact("fb"), Linkable

    object EMAIL : SupportContact("email")
}
