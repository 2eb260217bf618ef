package cyvatix.flights.booking.assisted.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An airline of the booking info response; id and the low-cost flag may be absent.
 */
@Serializable
data class AssistedBookingAirline(
    val id: Int? = null,
    val name: String,
    @SerialName("lowcost") val lowCost: Boolean? = null
)
