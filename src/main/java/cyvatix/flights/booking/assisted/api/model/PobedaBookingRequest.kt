/*
 * Serializable request body for an assisted booking, nesting card, contact, tariff, passenger,
 * price and baggage data.
 */
package cyvatix.flights.booking.assisted.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only card and extraFeatures have no defaults, so decoding fails without them; extraFeatures
 * keeps its camelCase key because it has no SerialName.
 */
@Serializable
data class PobedaBookingRequest(
    @SerialName("search_id") val searchId: String = "",
    val uuid: String = "",
    @SerialName("proposal_id") val proposalId: String = "",
    @SerialName("click_fuzzy_id") val clickFuzzyId: String = "",
    val card: Card,
    val contacts: ContactInfo = ContactInfo(),
    val tariffs: List<AssistedBookingTariff> = emptyList(),
    @SerialName("passengers_details") val passengersDetails: List<PassengersDetails> = emptyList(),
    @SerialName("redirect_url") val redirectUrl: String = "",
    @SerialName("agreed_price") val agreedPrice: AgreedPrice? = null,
    val extraFeatures: ExtraFeatures
) {

    /**
     * All four card fields are required strings.
     */
    @Serializable
    data class Card(
        val number: String,
        val expires: String,
        val holder: String,
        val cvv: String
    )

    /**
     * Stored under agreed_price, which defaults to null, so the key may be absent.
     */
    @Serializable
    data class AgreedPrice(
        val value: Double,
        @SerialName("currency_code") val currencyCode: String
    )

    @Serializable
    data class ExtraFeatures(val baggages: List<Baggage>) {
        /**
         * The passenger field is an Int, while weight is a String.
         */
        @Serializable
        data class Baggage(val passenger: Int, val weight: String)
    }
}
