/*
 * Booking request data that Gson serializes, reusing the segment and ticket types nested in
 * BookingApiModel.
 */
package ru.cyvatix.api.bookings.params

import com.google.gson.annotations.SerializedName
import ru.cyvatix.api.bookings.entity.BookingApiModel

/**
 * Only clickId and tripClass get snake_case JSON keys; the other fields are written under their
 * property names.
 */
data class BookingParams(
    @SerializedName("click_id") val clickId: String,
    @SerializedName("trip_class") val tripClass: String,
    val adults: Int,
    val children: Int,
    val infants: Int,
    val segments: List<BookingApiModel.Segment>,
    val ticket: BookingApiModel.Ticket
)
