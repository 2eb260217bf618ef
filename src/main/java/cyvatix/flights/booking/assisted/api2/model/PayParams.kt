package cyvatix.flights.booking.assisted.api2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Request body of the pay call; expectedPrice is null when no price was agreed.
 */
@Serializable
data class PayParams(
    @SerialName("payment_card")
    val paymentCard: PaymentCard,
    @SerialName("return_url")
    val returnUrl: String,
    @SerialName("expected_price")
    val expectedPrice: Price? = null,
) {

    /**
     * expirationDate goes out exactly as given, so the caller must format it for this API first.
     */
    @Serializable
    data class PaymentCard(
        val number: String,
        @SerialName("cardholder_name")
        val cardholderName: String,
        @SerialName("expiration_date")
        val expirationDate: String,
        val cvc: String,
    )
}
