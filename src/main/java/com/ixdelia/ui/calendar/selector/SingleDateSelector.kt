/*
 * Base for one-date selection: onDateSelect stores the tapped date, publishes OnDateSelected, and
 * also sends OnYesterdaySelected when that date is the day before today. Subclasses decide how
 * each date renders through getDateState.
 */
package com.ixdelia.ui.calendar.selector

import com.jakewharton.rxrelay2.PublishRelay
import com.ixdelia.ui.calendar.CalendarViewAction
import org.threeten.bp.LocalDate

abstract class SingleDateSelector(
    val initialDate: LocalDate? = null,
    override val externalActions: PublishRelay<CalendarViewAction>
) : CalendarDateSelector {

    var date: LocalDate? = initialDate

    override fun onDateSelect(date: LocalDate) {
        this.date = date
        externalActions.accept(CalendarViewAction.OnDateSelected(date))

        if (date == LocalDate.now().minusDays(1)) {
            externalActions.accept(CalendarViewAction.OnYesterdaySelected)
        }
    }

    /**
     * Returns an empty array while nothing is selected.
     */
    override fun getSelectedDates(): Array<LocalDate> =
        date?.let { arrayOf(it) } ?: arrayOf()
}
