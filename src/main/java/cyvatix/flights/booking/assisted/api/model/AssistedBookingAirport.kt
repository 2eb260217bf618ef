package cyvatix.flights.booking.assisted.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An airport of the booking info response with its city name in the prepositional case.
 */
@Serializable
data class AssistedBookingAirport(
    val name: String,
    val city: String,
    val country: String,
    @SerialName("country_code") val countryCode: String,
    val cases: AssistedBookingCases
)
