/*
 * Defines the data classes that kotlinx.serialization decodes an init reply into: saved cards with
 * a default card id, order data, and nested ticket, segment, rating and flight records.
 */
package cyvatix.flights.booking.assisted.api2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InitResponse(
  val cards: List<Card>,
  val defaultCardId: String,
  val order: OrderData,
) {

  @Serializable
  data class Ticket(
    val terms: Map<Int, Term>,
    val groupedTerms: Map<Int, Map<String, Term>>,
    val sign: String,
  ) {

    @Serializable
    data class Segment(
      @SerialName("flight")
      val flights: List<Flight>,
      val rating: SegmentRating? = null,
      val transfers: List<Transfer>? = null,
    )

    @Serializable
    data class SegmentRating(
      val total: Double? = null,
      val detailed: Map<String, Double>? = null,
    )

    /**
     * Nullable fields here have no default, so under default Json settings their keys must still
     * appear, even if only as null.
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
      val marketingCarrier: String,
      val operatingCarrier: String,
      val operatedBy: String,
      val rating: Double,
      val technicalStops: List<TechnicalStop>?,
      val tripClass: String,
      val seats: Int?,
      val isTrain: Boolean?,
      val isBus: Boolean?,
      val isBoat: Boolean?,
    )
  }
}
