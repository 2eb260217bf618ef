/*
 * Selection logic contract: handles date taps, gives each date's DateState, lists chosen dates,
 * and sends events through externalActions.
 */
package com.ixdelia.ui.calendar.selector

import com.jakewharton.rxrelay2.PublishRelay
import com.ixdelia.ui.calendar.CalendarViewAction
import com.ixdelia.ui.calendar.model.DateState
import org.threeten.bp.LocalDate

interface CalendarDateSelector {

    val externalActions: PublishRelay<CalendarViewAction>

    fun onDateSelect(date: LocalDate)

    fun getDateState(date: LocalDate): DateState

    fun getSelectedDates(): Array<LocalDate>
}
