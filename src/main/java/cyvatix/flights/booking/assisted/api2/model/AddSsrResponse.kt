/*
 * Serializable response pairing a status with an optional ApiError, which is null when absent.
 */
package cyvatix.flights.booking.assisted.api2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddSsrResponse(
    val status: AddSsrStatus,
    val error: ApiError? = null,
) {

    @Serializable
    enum class AddSsrStatus {
        /**
         * The serialized names are lowercase, not the Kotlin constant names.
         */
        @SerialName("success")
        SUCCESS,

        @SerialName("error")
        ERROR
    }
}
