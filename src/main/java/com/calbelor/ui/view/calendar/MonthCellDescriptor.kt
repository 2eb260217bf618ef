package com.calbelor.ui.view.calendar

import org.threeten.bp.LocalDate

/**
 * One day cell of the calendar: its date and day number, whether it belongs to the shown month,
 * can be picked, is picked, is today, is the inactive first day of a range, and where it is in
 * the picked range.
 */
class MonthCellDescriptor(
    val date: LocalDate,
    val isCurrentMonth: Boolean,
    val isSelectable: Boolean,
    var selected: Boolean,
    val isToday: Boolean,
    val isInactive: Boolean,
    val value: Int,
    var rangeState: RangeState,
    val isVisible: Boolean
) {
    /**
     * A read-only view of selected, which stays mutable so a cell can be picked or unpicked in
     * place.
     */
    val isSelected: Boolean get() = selected

    /** False for the days of a selected range beyond the longest allowed one. */
    var rangeValid: Boolean = true

    enum class RangeState {
        NONE,
        FIRST,
        MIDDLE,
        LAST,
        SINGLE
    }

    /**
     * Leaves out the month, today, inactive and visibility flags.
     */
    override fun toString(): String =
        "MonthCellDescriptor(date=$date, value=$value, selectable=$isSelectable, selected=$selected, rangeState=$rangeState)"
}
