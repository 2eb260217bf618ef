/*
 * Models a booking request body whose snake_case JSON keys map to Kotlin properties through
 * kotlinx.serialization.
 */
package cyvatix.flights.booking.assisted.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding succeeds when any key is absent; offerPrices, contacts
 * and payment also accept null.
 */
@Serializable
data class AeroflotBookingRequest(
    @SerialName("search_id")
    val searchId: String = "",
    @SerialName("proposal_id")
    val proposalId: Long = 0,
    @SerialName("offer_id")
    val offerId: String = "",
    @SerialName("offer_prices")
    val offerPrices: List<OfferPrices>? = listOf(),
    @SerialName("term_url")
    val termUrl: String = "",
    @SerialName("passengers_details")
    val passengersDetails: List<PassengersDetails> = listOf(),
    @SerialName("click_fuzzy_id")
    val clickFuzzyId: String = "",
    val contacts: ContactInfo? = null,
    val payment: Payment? = null
)
