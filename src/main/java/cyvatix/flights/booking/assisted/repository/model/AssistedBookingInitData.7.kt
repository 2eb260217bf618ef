/*
 * Models booking-init data decoded from JSON with kotlinx.serialization. The companion parse turns
 * a JSON string into an AssistedBookingInitData, and the nested data classes describe a tariff's
 * price breakdown and feature set.
 */
package cyvatix.flights.booking.assisted.repository.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration

@Serializable
class AssistedBookingInitData {

    /**
     * Neither payment block has a default, so both keys must appear in the JSON, though either
     * value may be null.
     */
    @Serializable
    data class TariffPaymentInfo(
        val currency: String,
        val baseAmount: Double,
        val taxesAmount: Double,
        val totalAmount: Double,
        val details: Map<String, TariffPaymentInfoDetail>,
        val kiwiPaymentInfo: KiwiPaymentInfo?,
        val ticketsPaymentInfo: TicketsPaymentInfo?
    ) {

        @Serializable
        data class TicketsPaymentInfo(
            val recommendationId: String,
            val sessionId: String
        )
    }

    /**
     * Baggage and handbags are plain strings, while the other rules use TariffFeatureStatus, and
     * other holds any extra feature lines.
     */
    @Serializable
    data class TariffFeatures(
        val baggage: String,
        val handbags: String,
        val changing: TariffFeatureStatus,
        val chooseSeats: TariffFeatureStatus,
        val discountForChildrenWithParents: TariffFeatureStatus,
        val miles: TariffFeatureStatus,
        val refund: TariffFeatureStatus,
        val upgrade: TariffFeatureStatus,
        val other: List<String>
    )

    companion object {
        /**
         * Builds a new Json instance on each call, and malformed input makes parse throw instead
         * of returning null.
         */
        fun parse(string: String): AssistedBookingInitData =
            Json(JsonConfiguration.Stable).parse(serializer(), string)
    }
}
