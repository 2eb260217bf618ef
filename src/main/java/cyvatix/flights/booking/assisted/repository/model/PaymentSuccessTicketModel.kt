/*
 * Holds a paid ticket's booking data for kotlinx.serialization, with nested flight-number and
 * origin-destination entries. Each SerialName fixes the key used when encoding or decoding.
 */
package cyvatix.flights.booking.assisted.repository.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so decoding throws if any of these keys is absent.
 */
@Serializable
data class PaymentSuccessTicketModel(
    @SerialName("pnr") val pnr: String,
    @SerialName("flightNumbers") val flightNumbers: List<FlightNumber>,
    @SerialName("flights") val flights: List<Flight>,
    @SerialName("proposalSign") val proposalSign: String
) {
    @Serializable
    data class FlightNumber(
        @SerialName("iata") val iata: String,
        @SerialName("number") val number: String
    )

    @Serializable
    data class Flight(
        @SerialName("origin") val origin: String,
        @SerialName("destination") val destination: String
    )
}
