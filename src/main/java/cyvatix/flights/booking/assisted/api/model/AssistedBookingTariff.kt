/*
 * Describes one tariff offer as a kotlinx.serialization model, mapping snake_case JSON keys onto
 * Kotlin properties through @SerialName.
 */
package cyvatix.flights.booking.assisted.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only paymentInfo, selected and notFound lack defaults, so decoding fails when any of those keys
 * is missing, while every other property becomes null if its key is absent.
 */
@Serializable
data class AssistedBookingTariff(
    val id: String? = null,
    val features: AssistedBookingTariffFeatures? = null,
    @SerialName("payment_info")
    val paymentInfo: AssistedBookingPaymentInfo,
    @SerialName("tariff_code")
    val tariffCode: String? = null,
    @SerialName("baggage_price")
    val baggagePrice: Map<String, Double>? = null,
    val name: String? = null,
    val link: String? = null,
    val selected: Boolean,
    @SerialName("not_found")
    val notFound: Boolean,
    @SerialName("price_changed")
    val priceChanged: Double? = null,
    @SerialName("segment_references")
    val segmentReferences: Map<String, String>? = null
)
