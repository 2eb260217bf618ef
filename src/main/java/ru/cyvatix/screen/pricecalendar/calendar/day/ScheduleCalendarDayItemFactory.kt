/*
 * Works like the price factory but also replaces each day's enabled flag with the availability
 * provider's answer. As a result, unavailable dates show no price and ignore taps in DayPriceView.
 */
package ru.cyvatix.screen.pricecalendar.calendar.day

import android.content.Context
import com.ixdelia.ui.calendar.CalendarSettings
import com.ixdelia.ui.calendar.factory.CalendarDayItemFactory
import com.ixdelia.ui.calendar.factory.DefaultCalendarDayItemFactory
import org.threeten.bp.LocalDate
import org.threeten.bp.Month
import ru.cyvatix.screen.pricecalendar.model.PriceInfo

class ScheduleCalendarDayItemFactory(
    private val priceInfoProvider: (LocalDate) -> PriceInfo?,
    private val dateAvailabilityProvider: (LocalDate) -> Boolean
) : CalendarDayItemFactory<DayPriceView, DayPriceItem> {
    private val defaultFactory = DefaultCalendarDayItemFactory()

    override fun createView(context: Context): DayPriceView =
            DayPriceView(context)

    override fun createModel(
            date: LocalDate,
            month: Month,
            calendarSettings: CalendarSettings,
            indexInWeek: Int
    ): DayPriceItem =
            defaultFactory.createModel(date, month, calendarSettings, indexInWeek)
                    .let { it.copy(isEnabled = dateAvailabilityProvider(it.date)) }
                    .let { DayPriceItem(it, priceInfoProvider(date)) }
}
