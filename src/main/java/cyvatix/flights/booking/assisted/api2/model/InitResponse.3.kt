/*
 * Serializable response type nesting a model that reads one boolean feature flag.
 */
package cyvatix.flights.booking.assisted.api2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class InitResponse {

    @Serializable
    data class AgentInfoFeatures(
        @SerialName("reprice_allowed")
        val repriceAllowed: Boolean,
    )
}
