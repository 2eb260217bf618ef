/*
 * Carries booking and payment fields that kotlinx.serialization maps to and from JSON objects with
 * snake_case keys.
 */
package cyvatix.flights.booking.assisted.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so JSON lacking any of these keys still decodes; paymentStatus
 * reads the confirm_payment_status key.
 */
@Serializable
data class KiwiPaymentInfo(
    @SerialName("booking_id")
    val bookingId: Int? = null,
    @SerialName("confirm_payment_status")
    val paymentStatus: Int? = null,
    @SerialName("booking_token")
    val bookingToken: String? = null,
    @SerialName("payment_token")
    val paymentToken: String? = null,
    @SerialName("public_key")
    val publicKey: String? = null
)
