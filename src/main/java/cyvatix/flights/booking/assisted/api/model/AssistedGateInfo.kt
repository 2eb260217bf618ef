/*
 * Serializable gate details whose legal link is read from the legal_url key.
 */
package cyvatix.flights.booking.assisted.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AssistedGateInfo(
    val id: Int,
    val contactNumber: String,
    @SerialName("legal_url") val legalUrl: String,
    val label: String,
    val primaryColor: String,
    val secondaryColor: String
) {
    /**
     * Drops a leading « and trailing » only when both are present, so «Gate» gives Gate.
     */
    val rawLabel get() = label.removeSurrounding("«", "»")
}
