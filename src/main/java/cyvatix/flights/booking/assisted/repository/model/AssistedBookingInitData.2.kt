/*
 * Holds the data needed to start an assisted booking, decoded from JSON text through
 * kotlinx.serialization by the companion's parse.
 */
package cyvatix.flights.booking.assisted.repository.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration

@Serializable
data class AssistedBookingInitData(
    val ticketId: String,
    val bookingId: String,
    val paymentForm: String,
    val price: Decimal,
    val currencyCode: String,
    val tripClass: TripClass,
    val airlines: Set<Airline>,
    val directFlight: Boolean,
    val passengerBirthday: LocalDate,
    val passport: Passport?,
    val agentInfo: AgentInfo,
    val promosAvailable: Boolean,
    val gdsName: String,
    val numberOfCards: Int,
    val selectedSeats: SelectedSeats?
) {
    companion object {
        /**
         * No property has a default value, so every key must appear in the JSON, though nullable
         * ones such as passport may be explicit null; a missing key or malformed text throws.
         */
        fun parse(string: String): AssistedBookingInitData =
            Json(JsonConfiguration.Stable).parse(serializer(), string)
    }

    /**
     * Data class equality compares all three fields, so the airlines set drops only entries whose
     * id, name and lowCost all match.
     */
    @Serializable
    data class Airline(
        val id: Int?,
        val name: String,
        val lowCost: Boolean?
    )
}
