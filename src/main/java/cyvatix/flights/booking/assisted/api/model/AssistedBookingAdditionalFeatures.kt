/*
 * Serializable baggage options for an assisted booking, given as either one item or a list, each
 * with a weight and prices.
 */
package cyvatix.flights.booking.assisted.api.model

import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so decoding succeeds when either or both are missing from the
 * input.
 */
@Serializable
data class AssistedBookingAdditionalFeatures(
    val baggage: Baggage? = null,
    val baggages: List<Baggage>? = null
) {

    /**
     * Weight is kept as text rather than a number, and price holds a list of values.
     */
    @Serializable
    data class Baggage(
        val weight: String,
        val price: List<Double>
    )
}
