/*
 * Models a JSON payload holding a booking document id, tariffs keyed by string, loyalty lists and
 * a prebook minute limit, decoded through the generated kotlinx.serialization serializer.
 */
package cyvatix.flights.booking.assisted.repository.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration

@Serializable
data class AssistedBookingInitData(
    val bookingDocumentId: String,
    val validUntil: Map<String, Any>?,
    val minutesToDepartureForPrebook: Int,
    val tariffs: Map<String, Tariff>,
    val eligibleLoyalties: List<Loyalty>,
    val loyaltyPrograms: List<LoyaltyProgram>
) {
    companion object {
        fun parse(string: String): AssistedBookingInitData {
            // Creates a fresh Json with the Stable configuration on each call; malformed JSON or a
            // missing field makes decoding throw instead of returning a partial object.
            return Json(JsonConfiguration.Stable).parse(serializer(), string)
        }
    }

    /**
     * Decoded as each value of the tariffs map; only baggagePrice, priceChanged and
     * segmentReferences accept null.
     */
    @Serializable
    data class Tariff(
            val id: String,
            val name: String,
            val link: String,
            val tariffCode: String,
            val features: TariffFeatures,
            val paymentInfo: TariffPaymentInfo,
            val notFound: Boolean,
            val selected: Boolean,
            val baggagePrice: Map<String, Double>?,
            val priceChanged: Double?,
            val segmentReferences: Map<String, String>?
    )
}
