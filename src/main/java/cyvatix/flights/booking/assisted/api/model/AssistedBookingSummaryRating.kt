/*
 * Carries two string lists, good and bad, through kotlinx.serialization.
 */
package cyvatix.flights.booking.assisted.api.model

import kotlinx.serialization.Serializable

@Serializable
data class AssistedBookingSummaryRating(
    val good: List<String>,
    val bad: List<String>
)
