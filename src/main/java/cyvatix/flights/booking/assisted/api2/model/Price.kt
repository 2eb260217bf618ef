/*
 * Holds a serializable amount with its currency code, which JSON stores under the currency_code
 * key.
 */
package cyvatix.flights.booking.assisted.api2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Price(
    @SerialName("currency_code")
    val currencyCode: String,
    val value: Double,
)
