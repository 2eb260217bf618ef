/*
 * Serializable email and phone contact pair; each field takes its default when missing from
 * decoded input.
 */
package cyvatix.flights.booking.assisted.api.model

import kotlinx.serialization.Serializable

@Serializable
data class ContactInfo(
    val email: String = "",
    val phone: String = ""
)
