/*
 * Pairs a day model from the calendar library with the optional price shown for that date.
 */
package ru.cyvatix.screen.pricecalendar.calendar.day

import com.ixdelia.ui.calendar.model.BaseCalendarDayModel
import com.ixdelia.ui.calendar.model.DayItem
import ru.cyvatix.screen.pricecalendar.model.PriceInfo

data class DayPriceItem(
    val dayInfo: DayItem,
    val priceInfo: PriceInfo?
) : BaseCalendarDayModel
