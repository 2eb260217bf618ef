/*
 * Serializable error payload carrying only a required message string.
 */
package cyvatix.flights.booking.assisted.api2.model

import kotlinx.serialization.Serializable

@Serializable
data class ApiError(
    val message: String,
)
