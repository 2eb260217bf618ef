/*
 * Models the JSON payload that starts an assisted booking and decodes it into typed objects. The
 * top-level record holds the booking process, airport list, baggage flags, optional terms and a
 * nested Ticket, whose flights each list their technical stops. Because the classes are
 * @Serializable, parse can decode the whole tree in one call.
 */
package cyvatix.flights.booking.assisted.repository.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration

@Serializable
data class AssistedBookingInitData(
  val assistedBookingProcess: AssistedBookingProcess,
  val airportInfo: List<AirportInfo>,
  val ticket: Ticket,
  val baggageSelected: Boolean,
  val hasBaggageLabelOnSearch: Boolean,
  val termsAndConditions: String?
) {

  @Serializable
  data class Ticket(
    val passengers: List<Passenger>,
    val contacts: Contacts,
    val flights: List<Flight>,
    val flightCurrency: String
  ) {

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
      val tripClass: String
    ) {

      @Serializable
      data class TechnicalStop(val airportCode: String)
    }
  }

  companion object {

    /**
     * A new Json instance is built on each call and decodes with the generated serializer;
     * properties without defaults are required, so a missing or mistyped field throws rather than
     * returning a partial object.
     */
    fun parse(string: String): AssistedBookingInitData =
      Json(JsonConfiguration.Stable).parse(serializer(), string)
  }
}
