/*
 * Serializable parameters wrapping a list of Ssr entries, each linking a code and value to flight
 * and passenger integers.
 */
package cyvatix.flights.booking.assisted.api2.model

import kotlinx.serialization.Serializable

@Serializable
data class AddSsrParams(
    val ssr: List<Ssr>,
) {

    @Serializable
    data class Ssr(
        val code: String,
        val flight: Int,
        val passenger: Int,
        val value: String,
    )
}
