/*
 * Serializable request body holding a search id and a numeric proposal id, written under
 * snake_case JSON keys.
 */
package cyvatix.flights.booking.assisted.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AeroflotEnsureBookingRequest(
    @SerialName("search_id") val searchId: String,
    @SerialName("proposal_id") val proposalId: Long,
)
