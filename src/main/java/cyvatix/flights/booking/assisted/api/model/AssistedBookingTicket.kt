/*
 * Holds one ticket record for kotlinx.serialization; each @SerialName maps a snake_case key onto a
 * property, and the terms map keys its values to nested Term entries.
 */
package cyvatix.flights.booking.assisted.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only ratingSummary, minStopDuration and rating have defaults, so those keys may be absent; any
 * other missing key makes decoding throw. The JSON key "segment" feeds the plural segments
 * property.
 */
@Serializable
data class AssistedBookingTicket(
    @SerialName("segments_time") val segmentsTime: List<List<Long>>,
    @SerialName("rating_summary") val ratingSummary: AssistedBookingSummaryRating? = null,
    @SerialName("segment") val segments: List<AssistedBookingSegment>,
    @SerialName("min_stop_duration") val minStopDuration: Int? = null,
    val carriers: List<String>,
    @SerialName("total_duration") val totalDuration: Int,
    @SerialName("segments_airports") val segmentAirports: List<List<String>>,
    val rating: Float? = null,
    @SerialName("validating_carrier") val validatingCarrier: String,
    @SerialName("max_stops") val maxStops: Int,
    @SerialName("stops_airports") val stopsAirports: List<String>,
    @SerialName("max_stop_duration") val maxStopDuration: Int,
    @SerialName("segment_durations") val segmentDurations: List<Int>,
    val sign: String,
    @SerialName("is_direct") val isDirect: Boolean,
    val terms: Map<String, Term>
) {
    /**
     * Term declares no defaults, so each of its six keys must appear in every map value.
     */
    @Serializable
    data class Term(
        @SerialName("flights_baggage") val flightsBaggage: List<List<String>>,
        @SerialName("flights_handbags") val flightsHandbags: List<List<String>>,
        val currency: String,
        val price: Double,
        @SerialName("unified_price") val unifiedPrice: Long,
        val url: Long
    )
}
