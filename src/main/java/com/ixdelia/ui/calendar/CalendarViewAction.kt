/*
 * Events emitted through the date selector's externalActions. Internal constructors keep the
 * data-carrying actions creatable only inside this module. CalendarView redraws only on date and
 * range selections.
 */
package com.ixdelia.ui.calendar

import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth

sealed class CalendarViewAction {

    data class OnDateSelected internal constructor(val date: LocalDate) : CalendarViewAction()

    /**
     * end is nullable, so a range can be reported before its end is chosen.
     */
    data class OnRangeSelected internal constructor(val start: LocalDate, val end: LocalDate?) : CalendarViewAction()

    object OnYesterdaySelected : CalendarViewAction()

    data class OnMonthShown internal constructor(val yearMonth: YearMonth) : CalendarViewAction()
}
