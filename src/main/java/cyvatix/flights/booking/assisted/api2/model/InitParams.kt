/*
 * Serializable record of a click id, a URL and a string-to-string parameter map; the click id's
 * serialized key is click_id.
 */
package cyvatix.flights.booking.assisted.api2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InitParams(
    @SerialName("click_id") val clickId: String,
    val url: String,
    val params: Map<String, String>
)
