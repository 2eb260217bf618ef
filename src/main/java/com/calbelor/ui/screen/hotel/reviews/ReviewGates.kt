package com.calbelor.ui.screen.hotel.reviews

import com.calbelor.api.model.HotelReview

/**
 * Whether the reviews come from Booking.com, whose reviews are shown first (the gate is known by
 * its name).
 */
fun HotelReview.Gate.isBooking(): Boolean = name.replace(" ", "").startsWith(BOOKING_GATE_NAME, ignoreCase = true)

/**
 * Matched as a prefix, spaces removed and case ignored: "Booking Com" matches.
 */
private const val BOOKING_GATE_NAME = "booking"
