/*
 * Serializable counts of adults, children and infants, with no range checks on the values.
 */
package cyvatix.flights.booking.assisted.api2.model

import kotlinx.serialization.Serializable

@Serializable
data class PassengersCount(
    val adults: Int,
    val children: Int,
    val infants: Int
)
