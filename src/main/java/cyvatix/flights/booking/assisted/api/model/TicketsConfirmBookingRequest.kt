package cyvatix.flights.booking.assisted.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Sent after the 3-D Secure page of a Tickets booking: the outcome reported by the page, the gate
 * and the order number of the booking to confirm.
 */
@Serializable
data class TicketsConfirmBookingRequest(
    val status: String,
    @SerialName("gate_id") val gateId: Int,
    @SerialName("order_number") val orderNumber: Int
)
