/*
 * Serializable card-token request whose properties map to snake_case JSON keys; tokenType defaults
 * to credit_card, so callers need to give only the holder name, expiry, card number and CVV.
 */
package cyvatix.flights.booking.assisted.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PosCreateTokenRequest(
    @SerialName("token_type")
    val tokenType: String = "credit_card",
    @SerialName("holder_name")
    val holderName: String,
    @SerialName("expiration_date")
    val expirationDate: String,
    @SerialName("card_number")
    val cardNumber: String,
    @SerialName("credit_card_cvv")
    val cvv: String
)
