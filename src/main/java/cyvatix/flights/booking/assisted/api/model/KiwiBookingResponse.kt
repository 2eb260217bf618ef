/*
 * Serializable booking reply in which payment info, tariffs and errors may each be absent.
 */
package cyvatix.flights.booking.assisted.api.model

import kotlinx.serialization.Serializable

/**
 * Null defaults let missing keys decode without failing.
 */
@Serializable
data class KiwiBookingResponse(
    val paymentInfo: PaymentInfo? = null,
    val tariffs: List<AssistedBookingTariff>? = null,
    val errors: List<AeroflotBookingResponse.BookingError>? = null
)
