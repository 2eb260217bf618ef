/*
 * Declares the kotlinx.serialization shapes of a ticket payload, where each Ticket carries its
 * segments, timings, carriers and stops, plus price Terms keyed by Int in terms and by Int then
 * String in xTerms.
 */
package cyvatix.flights.booking.assisted.api2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Has no properties of its own and only nests Ticket, so it serializes as an empty object.
 */
@Serializable
class InitResponse {

    /**
     * No property has a default, so under default settings every key, even the nullable ones, must
     * be present when decoding.
     */
    @Serializable
    data class Ticket(
        val terms: Map<Int, Term>,
        val xTerms: Map<Int, Map<String, Term>>,
        val validatingCarrier: String,
        val segments: List<Segment>,
        val totalDuration: Long,
        val stopsAirports: List<String>,
        val isCharter: Boolean,
        val maxStops: Int,
        val maxStopDuration: Int,
        val minStopDuration: Int?,
        val carriers: List<String>,
        val segmentDurations: List<Long>,
        val segmentsTime: List<List<Long>>,
        val segmentAirports: List<List<String>>,
        val sign: String,
        val isDirect: Boolean,
        val flightWeight: Double,
        val popularity: Double,
        val isMixed: List<String>?,
        val segmentsRating: Double?,
        val tags: List<String>?
    ) {

        /**
         * Only the two multipliers default to null and may be absent; the snake_case keys map onto
         * camelCase properties.
         */
        @Serializable
        data class Term(
            val currency: String,
            val price: Int,
            @SerialName("unified_price")
            val unifiedPrice: Int,
            val url: Int,
            val multiplier: Double? = null,
            @SerialName("proposal_multiplier")
            val proposalMultiplier: Double? = null
        )
    }
}
