/*
 * Declares the serializable JSON model for starting an assisted booking, with a fare breakdown
 * that the companion's parse decodes from text.
 */
package cyvatix.flights.booking.assisted.repository.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration

@Serializable
class AssistedBookingInitData {

    companion object {
        /**
         * Builds a new strict Json instance on each call, so malformed input throws instead of
         * returning partial data.
         */
        fun parse(string: String) = Json(JsonConfiguration.Stable).parse(serializer(), string)
    }

    /**
     * Each details entry maps a string key to its own base, tax and total split.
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
        data class TariffPaymentInfoDetail(
            val baseAmount: Double,
            val taxesAmount: Double,
            val totalAmount: Double,
        )
    }
}
