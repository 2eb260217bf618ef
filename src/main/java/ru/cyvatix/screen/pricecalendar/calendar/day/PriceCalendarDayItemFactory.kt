/*
 * Builds price calendar day cells: the library's default factory creates the base day model, and
 * the injected provider adds that date's price, which may be null.
 */
package ru.cyvatix.screen.pricecalendar.calendar.day

import android.content.Context
import com.ixdelia.ui.calendar.CalendarSettings
import com.ixdelia.ui.calendar.factory.CalendarDayItemFactory
import com.ixdelia.ui.calendar.factory.DefaultCalendarDayItemFactory
import org.threeten.bp.LocalDate
import org.threeten.bp.Month
import ru.cyvatix.screen.pricecalendar.model.PriceInfo

/**
 * Called once per created model with the date passed to createModel; a null result leaves the cell
 * without a price.
 */
class PriceCalendarDayItemFactory(
    private val priceInfoProvider: (LocalDate) -> PriceInfo?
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
            .let { DayPriceItem(it, priceInfoProvider(date)) }
}
