/*
 * Defines how a calendar builds one day's view and model, and shares the enabled-date check used
 * to build models.
 */
package com.ixdelia.ui.calendar.factory

import android.content.Context
import com.ixdelia.ui.calendar.CalendarSettings
import com.ixdelia.ui.calendar.model.BaseCalendarDayModel
import com.ixdelia.ui.calendar.view.BaseCalendarDayView
import org.threeten.bp.LocalDate
import org.threeten.bp.Month

interface CalendarDayItemFactory<V : BaseCalendarDayView<M>, M : BaseCalendarDayModel> {

    fun createView(context: Context): V

    fun createModel(date: LocalDate, month: Month, calendarSettings: CalendarSettings, indexInWeek: Int): M

    /**
     * A date counts as enabled only if it is in the given month, on or after startDate, and
     * strictly before unavailableDate.
     */
    fun LocalDate.isDateEnabled(month: Month, startDate: LocalDate, unavailableDate: LocalDate) =
        this.month == month && this >= startDate && this < unavailableDate
}
