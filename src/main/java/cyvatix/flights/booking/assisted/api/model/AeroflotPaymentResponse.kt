/*
 * Serializable payment reply where errorMessage defaults to null if absent, but errorCode and
 * token are required.
 */
package cyvatix.flights.booking.assisted.api.model

import kotlinx.serialization.Serializable

@Serializable
data class AeroflotPaymentResponse(
    val errorCode: Int,
    val errorMessage: String? = null,
    val token: String,
)
