/*
 * Card number, CVV and expiration date are held as plain strings and serialized under their
 * property names.
 */
package cyvatix.flights.booking.assisted.api.model

import kotlinx.serialization.Serializable

@Serializable
data class PaymentMethodDetails(
    val cardNumber: String,
    val cvvNumber: String,
    val expirationDate: String
)
