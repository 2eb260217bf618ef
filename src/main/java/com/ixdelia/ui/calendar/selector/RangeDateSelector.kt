/*
 * Two-tap range selection: the first tap sets the start, the next sets the end or moves the start
 * earlier, and a tap on a full range starts over. onDateSelect updates startDate and endDate and
 * publishes the range, while getDateState and getSelectedDates read the same two fields for
 * rendering.
 */
package com.ixdelia.ui.calendar.selector

import com.jakewharton.rxrelay2.PublishRelay
import com.ixdelia.ui.calendar.CalendarViewAction
import com.ixdelia.ui.calendar.model.DateState
import com.ixdelia.utils.kotlin.isBetween
import org.threeten.bp.LocalDate

open class RangeDateSelector(
    val initialStartDate: LocalDate? = null,
    val initialEndDate: LocalDate? = null,
    override val externalActions: PublishRelay<CalendarViewAction>
) : CalendarDateSelector {

    var startDate: LocalDate? = initialStartDate
    /**
     * An initial end without a start is dropped, so endDate is only set while startDate is.
     */
    var endDate: LocalDate? = if (initialStartDate == null) null else initialEndDate

    override fun onDateSelect(date: LocalDate) {
        startDate = when {
            startDate == null -> date
            // Example: with start on the 10th and no end, tapping the 5th moves the start to the
            // 5th and leaves the end null.
            endDate == null && date.isBefore(startDate!!) -> date
            // A tap on or after the start completes the range; tapping the start itself gives
            // start equal to end, shown as SELECTED_BOTH.
            endDate == null -> {
                endDate = date
                startDate
            }
            else -> {
                // With a full range, any tap clears the end and begins a new range at that date.
                endDate = null
                date
            }
        }

        startDate?.let {
            externalActions.accept(CalendarViewAction.OnRangeSelected(it, endDate))

            // Only the start date is compared with yesterday, based on the device's current date.
            if (it == LocalDate.now().minusDays(1)) {
                externalActions.accept(CalendarViewAction.OnYesterdaySelected)
            }
        }
    }

    override fun getDateState(date: LocalDate): DateState {
        val start = startDate
        val end = endDate

        return if (start != null) {
            when {
                date == start && date == end -> DateState.SELECTED_BOTH
                date == start && end == null -> DateState.SELECTED_SINGLE
                date == start -> DateState.SELECTED_START
                date == end -> DateState.SELECTED_END
                end != null && date.isBetween(start, end) -> DateState.RANGE_MIDDLE
                else -> DateState.DEFAULT
            }
        } else {
            DateState.DEFAULT
        }
    }

    /**
     * Start comes first, then end, so the array holds zero, one or two dates.
     */
    override fun getSelectedDates(): Array<LocalDate> {
        val dates = mutableListOf<LocalDate>()

        startDate?.let {
            dates.add(it)
        }

        endDate?.let {
            dates.add(it)
        }

        return dates.toTypedArray()
    }
}
