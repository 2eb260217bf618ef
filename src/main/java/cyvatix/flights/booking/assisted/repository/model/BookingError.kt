/*
 * Defines the throwable booking errors, each with an optional code and message, plus internal text
 * that becomes the Error message; a price change holds either a delta or a new price.
 */
package cyvatix.flights.booking.assisted.repository.model

sealed class BookingError(
    val errorCode: String? = null,
    val errorMessage: String? = null,
    internalErrorMessage: String?
) : Error(internalErrorMessage) {

    class GenericError(internalErrorMessage: String) :
        BookingError(null, null, internalErrorMessage)

    /**
     * A null errorMessage shows as "null" in the internal text, e.g. "E1: null".
     */
    class ServerError(errorCode: String, errorMessage: String?) :
        BookingError(errorCode, errorMessage, "$errorCode: $errorMessage")

    /**
     * The code and message stay fixed whatever internal text is passed.
     */
    class PaymentError(internalErrorMessage: String = "Payment failed") :
        BookingError("PAYMENT_DECLINED", "Payment failed", internalErrorMessage)

    class PriceChangedError(val priceChange: PriceChange) :
        BookingError(null, null, "Price has changed $priceChange") {

        sealed class PriceChange {
            abstract val currency: String

            class Delta(val delta: Double, override val currency: String) : PriceChange()
            class NewPrice(val newPrice: Double, override val currency: String) : PriceChange()
        }
    }

    /**
     * One message serves as both errorMessage and the Throwable message.
     */
    class ValidationError(message: String, val field: String?) :
        BookingError(null, message, message)
}
