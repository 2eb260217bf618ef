/*
 * Defines what the presenter calls on the calendar screen: one-time setup with the date range,
 * selector and day factory, redraws after prices load, and the search button's text and enabled
 * state. OnSearchClicked is what the view pushes into viewActions.
 */
package ru.cyvatix.screen.pricecalendar

import com.hannesdorfmann.mosby.mvp.MvpView
import com.ixdelia.ui.calendar.factory.CalendarDayItemFactory
import com.ixdelia.ui.calendar.selector.CalendarDateSelector
import org.threeten.bp.LocalDate

interface PriceCalendarView : MvpView {
    fun initCalendar(
        startDate: LocalDate,
        endDate: LocalDate,
        dateSelector: CalendarDateSelector,
        dayItemFactory: CalendarDayItemFactory<*, *>
    )

    fun updateCalendar()
    fun setSearchButtonText(text: String)
    fun setSearchEnabled(enabled: Boolean)

    sealed class Action {
        object OnSearchClicked : Action()
    }
}
