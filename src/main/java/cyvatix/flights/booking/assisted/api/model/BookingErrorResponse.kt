/*
 * Serializable error body holding a list of errors, each pairing a code with its text.
 */
package cyvatix.flights.booking.assisted.api.model

import kotlinx.serialization.Serializable

@Serializable
data class BookingErrorResponse(
    val errors: List<Error>,
) {
    @Serializable
    data class Error(
        val code: String,
        val text: String
    )
}
