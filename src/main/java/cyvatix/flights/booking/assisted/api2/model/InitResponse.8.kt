/*
 * Models the JSON payload of an init response for kotlinx.serialization decoding. It holds a
 * ticket with its segments, terms and route data, lists of gates grouped by gate type, and
 * popularity, weight and rating figures. The nested types are serializable too, so the whole tree
 * decodes in one pass.
 */
package cyvatix.flights.booking.assisted.api2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InitResponse(
    val ticket: Ticket,
    @SerialName("gates_info")
    val gatesByType: Map<GateType, List<Gate>>,
    val popularity: Double,
    val segmentsPopularity: List<Double>,
    val segmentsFlightWeight: List<Double>,
    val statistics: Statistics,
    val flightWeight: Double,
    val segmentsRating: Double,
) {
    companion object

    @Serializable
    enum class TariffFeatureStatus {
        @SerialName("allowed")
        ALLOWED,

        @SerialName("not_allowed")
        NOT_ALLOWED,

        @SerialName("value")
        VALUE,

        @SerialName("free")
        FREE,

        @SerialName("paid")
        PAID,

        @SerialName("restrict")
        RESTRICT,

        @SerialName("unknown")
        UNKNOWN;

        companion object
    }

    @Serializable
    data class Ticket(
        val terms: Map<Int, Term>,
        @SerialName("xterms") val xTerms: Map<Int, Map<String, Term>>,
        @SerialName("validating_carrier")
        val validatingCarrier: String,
        @SerialName("segment") val segments: List<Segment>,
        @SerialName("total_duration") val totalDuration: Long,
        @SerialName("stops_airports")
        val stopsAirports: List<String>,
        @SerialName("is_charter") val isCharter: Boolean,
        @SerialName("max_stops") val maxStops: Int,
        @SerialName("max_stop_duration") val maxStopDuration: Int,
        val minStopDuration: Int? = null,
        val carriers: List<String>,
        @SerialName("segment_durations")
        val segmentDurations: List<Long>,
        @SerialName("segments_time") val segmentsTime: List<List<Long>>,
        @SerialName("segments_airports") val segmentAirports: List<List<String>>,
        val sign: String,
        @SerialName("is_direct") val isDirect: Boolean,
        @SerialName("flight_weight")
        val flightWeight: Double,
        val popularity: Double,
        val isMixed: List<String>? = null,
        val segmentsRating: Double? = null,
        val tags: List<String>? = null
    ) {
        companion object
    }

}
