/*
 * Holds the data that opens an assisted booking, decoded from a JSON string by the companion's
 * parse method with kotlinx.serialization.
 */
package cyvatix.flights.booking.assisted.repository.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration

@Serializable
data class AssistedBookingInitData(
    val airlines: Map<String, Airline>,
    val airports: Map<String, Airport>,
    val passengersCount: PassengersCount,
    val tariffs: List<Tariff>,
    val ticket: Ticket,
    val gateInfo: GateInfo,
    val currencyRates: Map<String, Double>,
    val additionalFeatures: AdditionalFeatures?,
    val searchId: String,
    val proposalId: Long,
    val clickId: Long,
    val orderId: String?
) {

    /**
     * No property of the outer class uses this type.
     */
    @Serializable
    data class AdditionalBaggage(
        val weight: String,
        val price: List<Double>
    )

    companion object {
        /**
         * Each call builds a new Json instance with the stable configuration; malformed JSON makes
         * the serializer throw instead of returning.
         */
        fun parse(string: String): AssistedBookingInitData =
            Json(JsonConfiguration.Stable).parse(AssistedBookingInitData.serializer(), string)
    }
}
