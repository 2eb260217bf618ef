/*
 * Decodes assisted-booking setup data from JSON text with kotlinx.serialization, and nests
 * serializable types for a gate's display details and its extra baggage options.
 */
package cyvatix.flights.booking.assisted.repository.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration

@Serializable
class AssistedBookingInitData {

    companion object {

        fun parse(string: String): AssistedBookingInitData {
            // Each call builds a fresh Json with the stable configuration, and text that does not
            // fit the serializer's shape throws an exception instead of returning.
            return Json(JsonConfiguration.Stable).parse(serializer(), string)
        }
    }

    @Serializable
    data class GateInfo(
        val id: Int,
        val label: String,
        val primaryColor: String,
        val secondaryColor: String,
        val legalUrl: String,
        val contactNumber: String
    ) {
        // Label without the surrounding guillemets
        val rawLabel: String
            get() = label.removeSurrounding(prefix = "«", suffix = "»")
    }

    @Serializable
    data class AdditionalFeatures(
        val baggage: List<AdditionalBaggage>
    )
}
