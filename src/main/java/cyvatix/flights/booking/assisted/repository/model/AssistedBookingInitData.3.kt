/*
 * Models the assisted-booking start-up payload, decoded from a JSON string by parse through the
 * generated serializer; additionalData goes through its own serializer.
 */
package cyvatix.flights.booking.assisted.repository.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration

@Serializable
data class AssistedBookingInitData(
    val expanded: AssistedBookingExpanded,
    @Serializable(with = AdditionalDataSerializer::class) val additionalData: AdditionalData,
    val countryIso: String,
    val airports: Map<String, Airport>,
) {
    @Serializable
    data class Airport(
        val name: String,
        val city: String,
        val country: String,
        val countryCode: String,
        val cases: Map<String, String>,
    )

    @Serializable
    data class PassengersCount(val adults: Int, val children: Int, val infants: Int) {
        /**
         * Computed on each read with no backing field, so it is not serialized; 2 adults, 1 child
         * and 1 infant give 4.
         */
        val total: Int
            get() = adults + children + infants
    }

    companion object {
        fun parse(string: String): AssistedBookingInitData {
            // A new Json instance is built per call, and input that doesn't fit the model throws.
            return Json(JsonConfiguration.Stable).parse(serializer(), string)
        }
    }
}
