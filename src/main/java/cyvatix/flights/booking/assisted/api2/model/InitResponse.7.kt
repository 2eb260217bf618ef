package cyvatix.flights.booking.assisted.api2.model

import kotlinx.serialization.Serializable

@Serializable
data class InitResponse(
    val status: InitStatus,
) {

    /**
     * other may be absent from the JSON and then stays null; baggage and handbags must be present
     * or decoding fails.
     */
    @Serializable
    data class TariffFeatures(
        val main: List<TariffFeatureValue>,
        val other: List<String>? = null,
        val baggage: String,
        val handbags: String,
    )

    /**
     * value may be omitted and defaults to null; key and status are required.
     */
    @Serializable
    data class TariffFeatureValue(
        val key: String,
        val status: String,
        val value: String? = null,
    )
}
