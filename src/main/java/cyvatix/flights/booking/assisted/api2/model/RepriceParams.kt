/*
 * Wraps a PassengersCount for kotlinx serialization, written to JSON under the passengers_count
 * key.
 */
package cyvatix.flights.booking.assisted.api2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RepriceParams(
    @SerialName("passengers_count")
    val passengersCount: PassengersCount,
)
