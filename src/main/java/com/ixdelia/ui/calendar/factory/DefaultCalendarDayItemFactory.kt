/*
 * Builds DayItem models for DayView, choosing each day's PositionInWeek from its place in the row
 * and whether its neighbours are enabled. isEnabled comes from the interface's date check and
 * isVisible from a month match. Positions are tested in order: month edge at a row edge, row
 * start, today, then the previous and next days. In right-to-left layouts the neighbour-based
 * START and END results are swapped.
 */
package com.ixdelia.ui.calendar.factory

import android.content.Context
import com.ixdelia.ui.calendar.CalendarSettings
import com.ixdelia.ui.calendar.model.DayItem
import com.ixdelia.ui.calendar.view.DayView
import org.threeten.bp.LocalDate
import org.threeten.bp.Month

class DefaultCalendarDayItemFactory : CalendarDayItemFactory<DayView, DayItem> {
    override fun createView(context: Context): DayView {
        return DayView(context)
    }

    override fun createModel(
        date: LocalDate,
        month: Month,
        calendarSettings: CalendarSettings,
        indexInWeek: Int
    ): DayItem {
        val isRtl = calendarSettings.isRtl
        // The first matching branch wins; for example, in left-to-right, the 1st of a month at
        // index 6 is SINGLE before any other rule is checked.
        val position = when {
            // first date of month placed at the trailing edge of the week row
            date == date.withDayOfMonth(1) &&
                    ((indexInWeek == 0 && isRtl) || (indexInWeek == 6 && !isRtl)) ->
                DayItem.PositionInWeek.SINGLE
            // last date of month placed at the leading edge of the week row
            date == date.withDayOfMonth(date.lengthOfMonth()) &&
                    ((indexInWeek == 0 && !isRtl) || (indexInWeek == 6 && isRtl)) ->
                DayItem.PositionInWeek.SINGLE
            // first date of week
            indexInWeek == 0 ->
                DayItem.PositionInWeek.START
            // today
            date == LocalDate.now() ->
                DayItem.PositionInWeek.START
            else -> {
                // An enabled previous day means this day continues a run; for example, with
                // startDate on the 5th, the 5th at index 3 has a disabled 4th and gets START in
                // left-to-right.
                val previousDate = date.minusDays(1L)
                when {
                    // previous day in calendar
                    previousDate.isDateEnabled(
                        month,
                        calendarSettings.startDate,
                        calendarSettings.lastEnabledDate
                    )
                            // or current date is today
                            || date == LocalDate.now() -> {
                        // Index 6 gives END whatever the layout direction.
                        when (indexInWeek) {
                            // last date of week
                            6 -> DayItem.PositionInWeek.END
                            else -> {
                                // If the next day is disabled, the run stops here; for example,
                                // with lastEnabledDate on the 20th, the 19th at index 2 gets END
                                // in left-to-right, because the 20th is excluded.
                                val nextDate = date.plusDays(1L)
                                when {
                                    // next day in calendar
                                    !nextDate.isDateEnabled(
                                        month,
                                        calendarSettings.startDate,
                                        calendarSettings.lastEnabledDate
                                    ) ->
                                        if (isRtl) DayItem.PositionInWeek.START else DayItem.PositionInWeek.END
                                    else -> DayItem.PositionInWeek.MIDDLE
                                }
                            }
                        }
                    }
                    // previous is not day in calendar
                    else -> if (isRtl) DayItem.PositionInWeek.END else DayItem.PositionInWeek.START
                }
            }
        }
        // Days from neighbouring months still get models but are marked not visible and not
        // enabled.
        return DayItem(
            date = date,
            isEnabled = date.isDateEnabled(
                month,
                calendarSettings.startDate,
                calendarSettings.lastEnabledDate
            ),
            isVisible = month == date.month,
            dateSelector = calendarSettings.calendarDateSelector,
            positionInWeek = position
        )
    }


}
