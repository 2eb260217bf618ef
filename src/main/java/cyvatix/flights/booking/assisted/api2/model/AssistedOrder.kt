/*
 * Holds an assisted booking order as JSON through kotlinx.serialization, mapping snake_case keys
 * onto the properties. Only init_result and status must be present when decoding, and the other
 * fields default to null.
 */
package cyvatix.flights.booking.assisted.api2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AssistedOrder(
    @SerialName("book_params")
    val bookParams: BookParams? = null,
    @SerialName("selected_ssr")
    val selectedSsr: AddSsrParams? = null,
    @SerialName("init_result")
    val initResult: InitResponse.InitSuccess,
    @SerialName("pay_result")
    val payResult: PayResponse.PaySuccess? = null,
    val status: BookingStatus,
    @SerialName("return_url")
    val returnUrl: String? = null,
) {
    /**
     * Every property here has no default, so decoding fails if any of the four keys is missing.
     */
    @Serializable
    data class AssistedBooking(
        val id: String,
        val url: String,
        @SerialName("assisted_name")
        val assistedName: String,
        @SerialName("search_id")
        val search_id: String,
    )

    @Serializable
    enum class BookingStatus {
        /**
         * Each status is encoded as its SerialName string, so THREE_DS appears as "3ds" in JSON.
         */
        @SerialName("created")
        CREATED,

        @SerialName("booked")
        BOOKED,

        @SerialName("paid")
        PAID,

        @SerialName("payment_unknown")
        PAYMENT_UNKNOWN,

        @SerialName("3ds")
        THREE_DS,
    }
}
