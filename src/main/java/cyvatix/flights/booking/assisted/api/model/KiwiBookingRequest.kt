/*
 * Holds the booking request as a data class that kotlinx.serialization turns into JSON, with
 * @SerialName giving snake_case keys and other fields keeping their property names.
 */
package cyvatix.flights.booking.assisted.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * forterToken, sandbox, priceChangeDebug and extraFeatures have no default, so callers must set
 * them and decoding fails if they are missing.
 */
@Serializable
data class KiwiBookingRequest(
  @SerialName("search_id") val searchId: String = "",
  @SerialName("proposal_id") val proposalId: Long = 0L,
  @SerialName("payment_gateway") val paymentGateway: String = "payu",
  @SerialName("booking_token") val bookingToken: String = "",
  @SerialName("click_fuzzy_id") val clickFuzzyId: String = "",
  val forterToken: String,
  val uuid: String = "",
  val marker: String = "",
  val tariffs: List<AssistedBookingTariff> = emptyList(),
  @SerialName("passengers_details") val passengersDetails: List<PassengersDetails> = emptyList(),
  val contacts: ContactInfo = ContactInfo(),
  val sandbox: Boolean,
  @SerialName("price_change_debug") val priceChangeDebug: Boolean,
  val extraFeatures: ExtraFeatures,
) {
  @Serializable
  data class ExtraFeatures(
    val baggage: List<Baggage>,
  ) {
    /**
     * Here weight is text while passenger and bagsCount are integers.
     */
    @Serializable
    data class Baggage(
      val passenger: Int,
      val weight: String,
      val bagsCount: Int,
    )
  }
}
