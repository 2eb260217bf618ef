/*
 * Declares a kotlinx.serialization model whose nested Airline type maps snake_case JSON keys onto
 * Kotlin properties, with optional fields defaulting to null.
 */
package cyvatix.flights.booking.assisted.api2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class InitResponse {
    /**
     * Keys id, name, average_rate and rates have no defaults, so decoding fails when any is
     * absent, though id accepts JSON null.
     */
    @Serializable
    data class Airline(
        val id: Int?,
        val name: String,
        @SerialName("alliance_name") val allianceName: String? = null,
        @SerialName("site_name") val siteName: String? = null,
        @SerialName("average_rate") val averageRate: Float,
        val rates: Float,
        @SerialName("lowcost") val lowCost: Boolean? = null,
    )

}
