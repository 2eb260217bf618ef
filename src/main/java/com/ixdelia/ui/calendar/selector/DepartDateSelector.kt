/*
 * Single-date selector that draws only the chosen date as SELECTED_SINGLE; storing the date and
 * sending events come from SingleDateSelector.
 */
package com.ixdelia.ui.calendar.selector

import com.jakewharton.rxrelay2.PublishRelay
import com.ixdelia.ui.calendar.CalendarViewAction
import com.ixdelia.ui.calendar.model.DateState
import org.threeten.bp.LocalDate

open class DepartDateSelector(
    initialDate: LocalDate? = null,
    externalActions: PublishRelay<CalendarViewAction>
) : SingleDateSelector(initialDate, externalActions) {

    /**
     * While no date is chosen, this.date is null, so every date maps to DEFAULT.
     */
    override fun getDateState(date: LocalDate): DateState =
        if (this.date == date) {
            DateState.SELECTED_SINGLE
        } else {
            DateState.DEFAULT
        }
}
