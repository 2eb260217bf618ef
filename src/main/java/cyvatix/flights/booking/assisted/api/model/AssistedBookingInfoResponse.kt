/*
 * Carries the data decoded for one assisted booking: ticket, tariffs, passengers, airport and
 * airline lookup maps, currency rates and identifiers.
 */
package cyvatix.flights.booking.assisted.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only additionalFeatures has a default (null), so decoding fails if any other property is
 * missing; currency_rates and additional_features use snake-case keys.
 */
@Serializable
data class AssistedBookingInfoResponse(
    val ticket: AssistedBookingTicket,
    val tariffs: List<AssistedBookingTariff>,
    val passengers: AssistedBookingPassengers,
    val airports: Map<String, AssistedBookingAirport>,
    val airlines: Map<String, AssistedBookingAirline>,
    @SerialName("currency_rates") val currencyRates: Map<String, Double>,
    val clickFuzzyId: Long,
    val strClickFuzzyId: String,
    val gateInfo: AssistedGateInfo,
    val proposalId: Long,
    val searchId: String,
    @SerialName("additional_features") val additionalFeatures: AssistedBookingAdditionalFeatures? = null
)
