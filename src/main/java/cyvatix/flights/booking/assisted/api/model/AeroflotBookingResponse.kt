/*
 * Models a booking reply as kotlinx.serialization data classes. Nested types split it into
 * payments, order, errors and a URL. Nearly every field is nullable with a null default, so
 * missing keys decode as null, while BookingError needs both of its fields. Companion constants
 * hold error codes and status codes as strings.
 */
package cyvatix.flights.booking.assisted.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AeroflotBookingResponse(
    val payments: List<BookInfoPayment>? = null,
    val order: BookInfoOrder? = null,
    val errors: List<BookingError>? = null,
    @SerialName("acs_url")
    val acsUrl: String? = null,
) {

    @Serializable
    data class BookInfoPayment(
        @SerialName("failed_payment") val failed: Boolean? = null,
        @SerialName("incomplete_payment") val incompletePayment: IncompletePayment? = null
    )

    @Serializable
    data class IncompletePayment(
        @SerialName("status_code") val statusCode: String? = null,
        @SerialName("failed_payment") val failed: Boolean? = null,
    )

    @Serializable
    data class BookInfoOrder(
        val id: String? = null,
        @SerialName("booking_reference") val bookingReference: BookingReference? = null,
    )

    @Serializable
    data class BookingReference(val id: String? = null)

    @Serializable
    data class BookingError(val code: String, val text: String)

    companion object {
        const val DATA_FORMAT_ERROR = "DATA_FORMAT_ERROR"
        const val SERVER_VALIDATION_ERROR = "SERVER_VALIDATION_ERROR"
        const val TOKEN_RETRIEVE_ERROR = "TOKEN_RETRIEVE_ERROR"
        const val NOT_AVAILABLE_ERROR = "NOT_AVAILABLE_ERROR"
        const val CONTACTS_ERROR = "CONTACTS_ERROR"
        const val PASSENGER_ERROR = "PASSENGER_ERROR"
        const val PAYMENT_AUTHORIZATION_ERROR = "PAYMENT_AUTHORIZATION_ERROR"
        const val PAYMENT_DECLINED = "PAYMENT_DECLINED"

        /**
         * Kept as strings to match the String type of IncompletePayment.statusCode.
         */
        const val STATUS_CODE_FAILED = "2"
        const val STATUS_CODE_3DS = "3"
    }
}
