/*
 * Describes assisted-booking setup data, airlines and airports keyed by string, decoded from JSON
 * through parse.
 */
package cyvatix.flights.booking.assisted.repository.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration

@Serializable
data class AssistedBookingInitData(
    val airlines: Map<String, Airline>,
    val airports: Map<String, Airport>
) {

    @Serializable
    class Ticket {

        /**
         * Fields have no defaults and are non-null, so JSON missing any of them fails to decode.
         */
        @Serializable
        data class Transfer(
            val at: String,
            val to: String,
            val airlines: List<String>,
            val airports: List<String>,
            val countryCode: String,
            val cityCode: String,
            val visaRules: VisaRules,
            val duration: Long
        ) {

            @Serializable
            data class VisaRules(
                val required: Boolean
            )
        }

        companion object
    }

    companion object {
        /**
         * Creates a new Json instance per call; malformed or mismatched input throws rather than
         * returning partial data.
         */
        fun parse(string: String): AssistedBookingInitData =
            Json(JsonConfiguration.Stable)
                .parse(serializer(), string)
    }

}
