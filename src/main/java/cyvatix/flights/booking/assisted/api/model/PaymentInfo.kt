package cyvatix.flights.booking.assisted.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Payment part of the Kiwi booking and confirm responses; absent when the call failed.
 */
@Serializable
data class PaymentInfo(
    @SerialName("kiwi_payment_info") val kiwiPaymentInfo: KiwiPaymentInfo? = null
)
