/*
 * Holds the recent support method code and contacts; both default empty.
 */
package ru.cyvatix.screen.profile.support

import ru.cyvatix.repositories.support_contacts.model.SupportContact

class ProfileSupportModel(
    val recentUsedContactMethod: String = "",
    val supportContacts: List<SupportContact> = emptyList()
)
