/*
 * Models a payment reply decoded with kotlinx.serialization: a required status plus optional
 * detail objects that default to null, so keys missing from the JSON decode as null.
 */
package cyvatix.flights.booking.assisted.api2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PayResponse(
    val status: PayStatus,
    @SerialName("three_ds_info") val threeDsInfo: ThreeDsInfo? = null,
    @SerialName("new_price") val newPrice: Price? = null,
    val success: PaySuccess? = null,
    val error: ApiError? = null,
    @SerialName("validation_error") val validationError: ValidationError? = null
) {

    /**
     * Wire strings differ from constant names, e.g. "3ds" decodes to THREE_DS and "invalid" to
     * VALIDATION_ERROR; an unlisted status string makes decoding throw.
     */
    @Serializable
    enum class PayStatus {
        @SerialName("success") SUCCESS,
        @SerialName("price_change") PRICE_CHANGE,
        @SerialName("3ds") THREE_DS,
        @SerialName("unavailable") NOT_AVAILABLE,
        @SerialName("error") GENERIC_ERROR,
        @SerialName("invalid") VALIDATION_ERROR,
        @SerialName("payment_error") PAYMENT_ERROR
    }

    @Serializable
    data class ThreeDsInfo(
        @SerialName("acs_url") val acsUrl: String,
        @SerialName("acs_method") val acsMethod: RequestMethod? = null,
        @SerialName("acs_params") val acsParams: Map<String, String>? = null
    ) {
        /**
         * Only POST is declared, so any other acs_method value fails decoding, while an absent one
         * leaves acsMethod null.
         */
        @Serializable
        enum class RequestMethod {
            POST
        }
    }

    @Serializable
    data class PaySuccess(
        val id: String,
        @SerialName("booking_url") val bookingUrl: String? = null
    )
}
