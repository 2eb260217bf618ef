/*
 * Holds a kotlinx-serializable payload with one Ticket that carries terms, per-segment lists, stop
 * limits, durations and carriers; it has no logic.
 */
package cyvatix.flights.booking.assisted.repository.model

import kotlinx.serialization.Serializable

/**
 * A plain class, not a data class, so instances compare by identity.
 */
@Serializable
class AssistedBookingInitData(
  val ticket: Ticket
) {

  /**
   * With default Json settings, decoding fails if any key is missing, because no property has a
   * default; only minStopDuration accepts null.
   */
  @Serializable
  data class Ticket(
    val terms: Map<String, Term>,
    val segments: List<Segment>,
    val segmentDurations: List<Long>,
    val segmentsTime: List<List<Long>>,
    val segmentAirports: List<List<String>>,
    val maxStops: Int,
    val stopsAirports: List<String>,
    val maxStopDuration: Int,
    val minStopDuration: Int?,
    val totalDuration: Int,
    val carriers: List<String>,
    val validatingCarrier: String,
    val sign: String,
    val isDirect: Boolean,
  )
}
