/*
 * Models one leg of an assisted booking for kotlinx.serialization: its flights, read from the JSON
 * key "flight", and optional transfer stops between them.
 */
package cyvatix.flights.booking.assisted.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing "transfers" key decodes as null.
 */
@Serializable
data class AssistedBookingSegment(
    @SerialName("flight")
    val flights: List<AssistedBookingFlight>,
    val transfers: List<Transfer>? = null,
) {
    /**
     * Every field except recheckBaggage has no default, so a missing one fails decoding.
     */
    @Serializable
    data class Transfer(
        val airlines: List<String>,
        val airports: List<String>,
        val at: String,
        val to: String,
        @SerialName("city_code")
        val cityCode: String,
        @SerialName("country_code")
        val countryCode: String,
        val duration: Duration,
        @SerialName("visa_rules")
        val visaRules: VisaRules,
        @SerialName("recheck_baggage")
        val recheckBaggage: Boolean? = null,
    ) {
        /**
         * Stop length in whole seconds.
         */
        @Serializable
        data class Duration(
            val seconds: Int,
        )

        @Serializable
        data class VisaRules(
            val required: Boolean,
        )
    }
}
