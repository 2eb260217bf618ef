/*
 * Describes the JSON reply to an init call for kotlinx.serialization: a required status and,
 * optionally, a success payload with identifiers and baggage offers.
 */
package cyvatix.flights.booking.assisted.api2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * success defaults to null, so a reply that carries only a status, as an error reply may, still
 * decodes.
 */
@Serializable
data class InitResponse(
    val status: InitStatus,
    val success: InitSuccess? = null,
) {

    @Serializable
    data class InitSuccess(
        val uuid: String,
        val searchId: String,
        val deviceToken: String? = null,
        val additionalFeatures: AdditionalFeatures? = null,
        val naviBaggageSearchId: String? = null,
    )

    @Serializable
    data class AdditionalFeatures(
        val baggage: AdditionalBaggage? = null,
        val baggages: List<AdditionalBaggage>? = null,
    )

    @Serializable
    data class AdditionalBaggage(
        val weight: String,
        val price: List<Double>
    )

    @Serializable
    enum class InitStatus {
        /**
         * These SerialName annotations map the lowercase wire strings "success" and "error" onto
         * the two constants.
         */
        @SerialName("success")
        Success,
        @SerialName("error")
        Error
    }
}
