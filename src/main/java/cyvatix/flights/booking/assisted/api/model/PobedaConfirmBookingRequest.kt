/*
 * Four string identifiers for a booking confirmation; SerialName fixes their snake_case JSON keys,
 * so renaming properties leaves the wire format unchanged.
 */
package cyvatix.flights.booking.assisted.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PobedaConfirmBookingRequest(
    @SerialName("search_id") val searchId: String,
    @SerialName("uuid") val uuid: String,
    @SerialName("proposal_id") val proposalId: String,
    @SerialName("click_id") val clickId: String
)
