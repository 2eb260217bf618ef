/*
 * Nested kotlinx.serialization models describing a ticket's transfer, with SerialName mapping
 * snake_case JSON keys to camelCase properties such as transfer_duration to duration.
 */
package cyvatix.flights.booking.assisted.api2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public class InitResponse {

    @Serializable
    public class Ticket {

        /**
         * No property has a default, so decoding throws when any key, including the nested
         * visa_rules object, is absent.
         */
        @Serializable
        public data class Transfer(
            val at: String,
            val to: String,
            val airports: List<String>,
            val airlines: List<String>,
            @SerialName("country_code") val countryCode: String,
            @SerialName("city_code") val cityCode: String,
            @SerialName("visa_rules") val visaRules: VisaRules,
            @SerialName("recheck_baggage") val recheckBaggage: Boolean,
            @SerialName("night_transfer") val nightTransfer: Boolean,
            @SerialName("transfer_duration") val duration: Long
        ) {

            /**
             * Models the visa_rules object, holding only its required flag.
             */
            @Serializable
            public data class VisaRules(
                val required: Boolean
            )
        }
    }
}
