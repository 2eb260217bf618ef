/*
 * Serializable passenger counts for adults, children and infants.
 */
package cyvatix.flights.booking.assisted.api.model

import kotlinx.serialization.Serializable

@Serializable
data class AssistedBookingPassengers(
    val adults: Int,
    val children: Int,
    val infants: Int
) {
    /**
     * No backing field, so it is not serialized; 2 adults, 1 child and 0 infants give 3.
     */
    val count: Int get() = adults + children + infants
}
