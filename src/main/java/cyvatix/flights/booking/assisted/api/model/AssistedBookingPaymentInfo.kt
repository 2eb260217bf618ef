/*
 * Serializable model of a payment's currency and total, base and tax amounts, with snake_case JSON
 * keys mapped to camelCase properties.
 */
package cyvatix.flights.booking.assisted.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the four nullable fields have defaults, so decoding fails when currency or any amount is
 * absent.
 */
@Serializable
data class AssistedBookingPaymentInfo(
    val details: Map<String, DetailedPaymentInfo>? = null,
    val currency: String,
    @SerialName("total_amount") val totalAmount: Double,
    @SerialName("base_amount") val baseAmount: Double,
    @SerialName("taxes_amount") val taxesAmount: Double,
    @SerialName("session_id") val sessionId: String? = null,
    @SerialName("recommendation_id") val recommendationId: String? = null,
    @SerialName("kiwi_payment_info") val kiwiPaymentInfo: KiwiPaymentInfo? = null
) {
    /**
     * One entry of the details map, with the same currency and amounts.
     */
    @Serializable
    data class DetailedPaymentInfo(
        val currency: String,
        @SerialName("total_amount") val totalAmount: Double,
        @SerialName("base_amount") val baseAmount: Double,
        @SerialName("taxes_amount") val taxesAmount: Double
    )
}
