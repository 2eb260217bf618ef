/*
 * Holds one string value, pr, as a kotlinx.serialization data class.
 */
package cyvatix.flights.booking.assisted.api.model

import kotlinx.serialization.Serializable

@Serializable
data class AssistedBookingCases(
    val pr: String
)
