/*
 * Models assisted-booking start data as kotlinx.serialization types and builds them from JSON. The
 * compiler plugin generates a serializer for each annotated class, and the companion's parse is
 * the one entry point that reads a string into the outer type.
 */
package cyvatix.flights.booking.assisted.repository.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration

@Serializable
class AssistedBookingInitData {

    @Serializable
    class Ticket {
        /**
         * Segment pairs a flight list with a transfer list, where only the transfers may be null.
         */
        @Serializable
        data class Segment(
            val flights: List<Flight>,
            val transfers: List<Transfer>?,
        )

        /**
         * Each time appears twice here: as date and time strings, and as Long timestamps in both
         * plain and local forms.
         */
        @Serializable
        data class Flight(
            val number: String,
            val aircraft: String?,
            val arrival: String,
            val arrivalDate: String,
            val arrivalTime: String,
            val arrivalTimestamp: Long,
            val localArrivalTimestamp: Long,
            val delay: Int,
            val departure: String,
            val departureDate: String,
            val departureTime: String,
            val departureTimestamp: Long,
            val localDepartureTimestamp: Long,
            val duration: Int,
            val equipment: String?,
            val operatingCarrier: String,
            val operatedBy: String,
            val rating: Double,
            val technicalStops: List<TechnicalStop>,
            val tripClass: String,
        )

        @Serializable
        data class Term(
            val currency: String,
            val price: Double,
            val unifiedPrice: Long,
            val url: Long,
        )
    }

    /**
     * Calling serializer() inside the companion resolves to the outer class's generated
     * serializer, so callers need no instance. Malformed JSON makes parse throw rather than return
     * null.
     */
    companion object {
        // Parses the init data from its JSON form with the stable configuration.
        fun parse(string: String): AssistedBookingInitData =
            Json(JsonConfiguration.Stable).parse(serializer(), string)
    }
}
