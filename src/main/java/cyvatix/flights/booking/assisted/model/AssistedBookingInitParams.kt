/*
 * Carries the data needed to start an assisted booking and converts it to a JSON string and back
 * with kotlinx.serialization, using one stable configuration in both directions.
 */
package cyvatix.flights.booking.assisted.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration

@Serializable
data class AssistedBookingInitParams(
    val searchId: String,
    val proposalId: Long,

    val passengersCount: Int,
    val unifiedPrice: Long,
    val price: Double,

    val currency: String,
    val host: String,
    val source: String,
    val marker: String,

    val proposalSign: String,
    val gateKey: String,
    val termsKey: String,
    val termUrl: Long,
    val agencyName: String,

    val airports: Map<String, Airport>,

    val assisted: AssistedBookingType.NativeAssisted,
    val assistedApiVersion: String?
) {

    /**
     * Value type of the airports map; of its fields, only cityNamePr may be null.
     */
    @Serializable
    data class Airport(
        val name: String,
        val cityName: String,
        val cityNamePr: String?
    )

    /**
     * Produces the text that parse reads back into an equal set of fields.
     */
    fun stringify(): String = Json(JsonConfiguration.Stable).stringify(
        serializer(),
        this
    )

    companion object {
        /**
         * Fails on malformed text, on keys this class does not declare, and on any missing field,
         * since no property has a default.
         */
        fun parse(string: String): AssistedBookingInitParams = Json(JsonConfiguration.Stable).parse(
            serializer(),
            string
        )
    }
}
