/*
 * Serializable model pairing a payment method type, its details and whether to remember it.
 */
package cyvatix.flights.booking.assisted.api.model

import kotlinx.serialization.Serializable

@Serializable
data class PaymentMethod(
    val paymentMethodType: String = "CreditCard",
    val paymentMethodDetails: PaymentMethodDetails,
    val configuration: Configuration
) {

    /**
     * rememberPaymentMethod has no default, so input without it fails to decode.
     */
    @Serializable
    data class Configuration(val rememberPaymentMethod: Boolean)
}
