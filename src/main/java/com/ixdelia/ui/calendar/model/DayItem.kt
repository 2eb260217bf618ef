package com.ixdelia.ui.calendar.model

import com.ixdelia.ui.calendar.selector.CalendarDateSelector
import org.threeten.bp.LocalDate

/**
 * Model for a single day in Calendar.
 */
data class DayItem(
    val date: LocalDate,
    val isEnabled: Boolean,
    val isVisible: Boolean,
    val positionInWeek: PositionInWeek,
    val dateSelector: CalendarDateSelector
) : BaseCalendarDayModel {

    /**
     * Define the position of day in week (start/middle/end/single)
     */
    enum class PositionInWeek {
        /**
         * SINGLE marks a day that both starts and ends its week row.
         */
        START, MIDDLE, END, SINGLE
    }

    // use calculated property to perform actual values for selected dates in model
    val selectionState: DateState
        get() = dateSelector.getDateState(date)
}
