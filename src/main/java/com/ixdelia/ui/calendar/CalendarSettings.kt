/*
 * Holds the values CalendarView computes in init. They are then shared with the adapter and its
 * month delegate, so every month draws from the same range, cell size and layout direction.
 */
package com.ixdelia.ui.calendar

import com.ixdelia.ui.calendar.selector.CalendarDateSelector
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate

data class CalendarSettings(
        val calendarDateSelector: CalendarDateSelector,
        val startDayOfWeek: DayOfWeek,
        val startDate: LocalDate,
        val lastVisibleDate: LocalDate,
        val lastEnabledDate: LocalDate,
        val dayCellWidth: Int,
        val dayCellHeight: Int,
        val isRtl: Boolean
)
