/*
 * Defines the serializable request body for an assisted ticket booking, holding identifiers,
 * passenger details, tariffs, payment card, contacts, a redirect URL and baggage extras.
 * Properties with @SerialName use snake_case JSON keys, while the rest keep their Kotlin names.
 */
package cyvatix.flights.booking.assisted.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TicketsBookingRequest(
    @SerialName("session_id") val sessionId: String,
    @SerialName("recommendation_id") val recommendationId: String,
    val uuid: String,
    @SerialName("search_id") val searchId: String,
    @SerialName("proposal_id") val proposalId: String,
    @SerialName("click_fuzzy_id") val clickFuzzyId: String,
    @SerialName("passengers_details") val passengersDetails: List<PassengersDetails>,
    val tariffs: List<AssistedBookingTariff>,
    val card: Card,
    val contacts: ContactInfo,
    @SerialName("redirect_url") val redirectUrl: String,
    val extraFeatures: ExtraFeatures
) {

    /**
     * Every card field is a plain String, and this class does no format checking.
     */
    @Serializable
    data class Card(
        val number: String,
        val expires: String,
        val holder: String,
        val cvv: String
    )

    @Serializable
    data class ExtraFeatures(val baggage: List<Baggage>) {

        @Serializable
        data class Baggage(val passenger: Int, val weight: String, val bagsCount: Int)
    }
}
