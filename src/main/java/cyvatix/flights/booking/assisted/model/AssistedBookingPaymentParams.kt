package cyvatix.flights.booking.assisted.model

/**
 * What the payment step hands to a repository: the card the user entered and, after a price
 * change that the user accepted, the price agreed to (null on the first attempt).
 */
data class AssistedBookingPaymentParams(
    val paymentCard: PaymentCard,
    val agreedPrice: Price?
) {

    /**
     * expirationDate is kept as the card view gives it; each repository formats it for its API.
     */
    data class PaymentCard(
        val number: String,
        val expirationDate: String,
        val cardholderName: String,
        val securityCode: String
    )

    /**
     * value is a Double, so two prices that should match can differ by rounding; compare them with
     * that in mind.
     */
    data class Price(
        val value: Double,
        val currency: String
    )
}
