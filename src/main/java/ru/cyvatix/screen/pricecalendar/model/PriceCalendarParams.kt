/*
 * Input for the price calendar: route cities, optional dates as strings, the trip type and
 * optional date schedules.
 */
package ru.cyvatix.screen.pricecalendar.model

import org.threeten.bp.LocalDate

class PriceCalendarParams(
        val originCity: String,
        val destinationCity: String,
        val departureDate: String?,
        val returnDate: String?,
        val isRoundtrip: Boolean,
        val departSchedule: Set<LocalDate>? = null,
        val returnSchedule: Set<LocalDate>? = null
)
