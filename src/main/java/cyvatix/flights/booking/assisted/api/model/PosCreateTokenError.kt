/*
 * Serializable error with required category and description fields; the JSON key more_info maps to
 * moreInfo, which defaults to null when the key is absent.
 */
package cyvatix.flights.booking.assisted.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class PosCreateTokenError(
    val category: String,
    val description: String,
    @SerialName("more_info")
    val moreInfo: String? = null
)
