/*
 * Holds the serializable data for starting an assisted booking, and its companion parse turns a
 * JSON string into it.
 */
package cyvatix.flights.booking.assisted.repository.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration

@Serializable
data class AssistedBookingInitData(
    val gate: AssistedBookingGate?,
    val tariff: AssistedBookingTariff,
    val purchaseToken: String,
    val since: String,
    val passengersData: PassengersData,
    val tariffPaymentInfo: TariffPaymentInfo?
) {

    companion object {
        /**
         * Builds a new Stable-configured Json on each call. Malformed JSON, or a missing or null
         * value for a non-null field such as purchaseToken, throws instead of returning.
         */
        fun parse(string: String): AssistedBookingInitData {
            return Json(JsonConfiguration.Stable).parse(serializer(), string)
        }
    }

    @Serializable
    data class TariffPaymentInfo(
        val kiwiInfo: KiwiPaymentInfo?
    ) {

        /**
         * Every field is nullable, so the JSON may carry null for any of them.
         */
        @Serializable
        data class KiwiPaymentInfo(
            val bookingId: Int?,
            val bookingToken: String?,
            val paymentStatus: Int?,
            val paymentToken: String?,
            val publicKey: String?
        )
    }

}
