/*
 * Pairs one month's header with its week rows for display as a CalendarViewItem.
 */
package com.ixdelia.ui.calendar.model

data class MonthItem(
    val monthHeader: MonthHeaderItem,
    val weeks: List<WeekItem>
) : CalendarViewItem
