/*
 * Holds the first booking step's contacts item: the email, phone and contact-saving flag, plus one
 * validity error flag for each of the two fields.
 */
package ru.cyvatix.screen.assistedbooking.firststep.contacts

import ru.cyvatix.screen.assistedbooking.firststep.AssistedBookingFirstStepItem

/**
 * Both properties are var so that the contacts delegate can replace them with the view's latest
 * state.
 */
class AssistedContactsViewModel(
    var data: Data,
    var errors: Errors,
) : AssistedBookingFirstStepItem {

    data class Data(
        val email: String,
        val phone: String,
        val isContactSavingEnabled: Boolean,
    )

    data class Errors(
        val invalidEmail: Boolean,
        val invalidPhone: Boolean,
    )
}
