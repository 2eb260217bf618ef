package cyvatix.flights.booking.assisted.api2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Reply of the click call: the numeric click id, its string form that the init call sends back,
 * and the gate url with the params that the init call forwards.
 */
@Serializable
data class ClickResponse(
    @SerialName("click_id")
    val clickId: Long,
    @SerialName("str_click_id")
    val strClickId: String,
    val url: String,
    val params: Map<String, String> = emptyMap(),
)
