/*
 * Serializable payment record holding a token and cardholder name, with cardHolderName read and
 * written under the JSON key cardholder_name.
 */
package cyvatix.flights.booking.assisted.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Payment(
    val token: String,
    @SerialName("cardholder_name")
    val cardHolderName: String
)
