/*
 * Holds a decoded card-token response: the token with its type and state, plus optional card
 * details such as BIN, vendor and expiry, with snake_case JSON keys mapped through @SerialName.
 */
package cyvatix.flights.booking.assisted.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if token, created, token_type, type or state is missing, because those have no
 * default; the other fields become null when absent.
 */
@Serializable
data class PosCreateTokenResponse(
    val token: String,
    val created: String,
    @SerialName("pass_luhn_validation") val passLuhnValidation: Boolean? = null,
    @SerialName("encrypted_cvv") val encryptedCvv: String? = null,
    @SerialName("token_type") val tokenType: String,
    val type: String,
    val state: String,
    @SerialName("bin_number") val binNumber: String? = null,
    val vendor: String? = null,
    @SerialName("card_type") val cardType: String? = null,
    val issuer: String? = null,
    val level: String? = null,
    @SerialName("country_code") val countryCode: String? = null,
    @SerialName("holder_name") val holderName: String? = null,
    @SerialName("expiration_date") val expirationDate: String? = null,
    @SerialName("last_4_digits") val lastFourDigits: String? = null
)
