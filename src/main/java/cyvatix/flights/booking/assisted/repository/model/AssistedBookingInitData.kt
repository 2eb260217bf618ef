package cyvatix.flights.booking.assisted.repository.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration

/**
 * Round-trips through kotlinx.serialization JSON; additionalFeatures and orderId are nullable,
 * while every other property has no default and must be present, or parsing throws.
 */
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
     * Pairs with parse: both use the same Stable configuration so a stringified value parses back
     * to an equal instance.
     */
    fun stringify(): String = Json(JsonConfiguration.Stable).stringify(serializer(), this)

    companion object {
        // Throws on malformed JSON or unknown keys, since Stable does not ignore them.
        fun parse(string: String): AssistedBookingInitData =
            Json(JsonConfiguration.Stable).parse(serializer(), string)
    }
}
