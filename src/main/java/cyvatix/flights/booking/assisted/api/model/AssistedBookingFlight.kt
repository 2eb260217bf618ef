/*
 * Holds one flight leg decoded with kotlinx.serialization, mapping snake_case keys to Kotlin
 * properties through @SerialName; the nested TechnicalStop type fills the optional technical_stops
 * list. Fields without a default must be present or decoding fails, while nullable fields
 * defaulting to null may be absent.
 */
package cyvatix.flights.booking.assisted.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Schedule data comes both as date and time strings and as Long timestamps, local and otherwise,
 * held side by side with no conversion between them.
 */
@Serializable
data class AssistedBookingFlight(
    @SerialName("departure_time")
    val departureTime: String,
    val duration: Int,
    @SerialName("departure_date")
    val departureDate: String,
    val aircraft: String? = null,
    val departure: String,
    val fare: String? = null,
    val handbags: String? = null,
    val number: String,
    @SerialName("operating_carrier")
    val operatingCarrier: String,
    val delay: Int,
    @SerialName("arrival_time")
    val arrivalTime: String,
    @SerialName("arrival_timestamp")
    val arrivalTimestamp: Long,
    val equipment: String? = null,
    @SerialName("local_arrival_timestamp")
    val localArrivalTimestamp: Long,
    @SerialName("trip_class")
    val tripClass: String? = null,
    val arrival: String,
    @SerialName("local_departure_timestamp")
    val localDepartureTimestamp: Long,
    @SerialName("arrival_date")
    val arrivalDate: String,
    @SerialName("operated_by")
    val operatedBy: String,
    @SerialName("technical_stops")
    val technicalStops: List<TechnicalStop>? = null,
    val baggage: String? = null,
    val rating: Float,
    @SerialName("departure_timestamp")
    val departureTimestamp: Long
) {

    /**
     * Decodes one entry of technical_stops, where airport_code is required.
     */
    @Serializable
    data class TechnicalStop(
        @SerialName("airport_code")
        val airportCode: String
    )
}
