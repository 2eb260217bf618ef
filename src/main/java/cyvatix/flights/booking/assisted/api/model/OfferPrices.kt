/*
 * Serializable record of an offer's price figures, mapping camelCase properties to snake_case JSON
 * keys.
 */
package cyvatix.flights.booking.assisted.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * price alone keeps its property name as its JSON key.
 */
@Serializable
data class OfferPrices(
    @SerialName("traveler_references")
    val travelerReferences: String,
    val price: Double,
    @SerialName("base_amount")
    val baseAmount: Double,
    @SerialName("taxes_amount")
    val taxesAmount: Double
)
