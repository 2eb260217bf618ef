/*
 * Connects the calendar's settings and item factories to a RecyclerView list of CalendarViewItem.
 * A single MonthDelegate renders every item, so each list entry is drawn as one whole month.
 */
package com.ixdelia.ui.calendar

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.ixdelia.ui.calendar.delegates.MonthDelegate
import com.ixdelia.ui.calendar.factory.CalendarDayItemFactory
import com.ixdelia.ui.calendar.factory.MonthHeaderItemFactory
import com.ixdelia.ui.calendar.model.CalendarViewItem

internal class CalendarAdapter(calendarSettings: CalendarSettings, dayItemFactory: CalendarDayItemFactory<*, *>, monthHeaderItemFactory: MonthHeaderItemFactory<*>) :
    ListDelegationAdapter<List<CalendarViewItem>>() {
    init {
        delegatesManager.addDelegate(MonthDelegate(calendarSettings, dayItemFactory, monthHeaderItemFactory))
    }
}
