/*
 * Contract through which a presenter updates the calendar screen: one full setup call,
 * loadCalendar, that sets range, selection mode, prices and scrolling, plus smaller calls that
 * replace the selected dates, set or clear prices, change the header title and refresh the
 * calendar.
 */
package ru.cyvatix.screen.calendar.view

import androidx.annotation.StringRes
import com.hannesdorfmann.mosby.mvp.MvpView
import java.util.Date
import ru.cyvatix.screen.calendar.objects.CalendarPricesModel

interface CalendarPickerMvpView : MvpView {

    fun loadCalendar(
            calendarType: Int,
            firstCalendarDate: Date,
            lastCalendarDate: Date,
            currentDate: Date?,
            selectedDates: List<Date>,
            showFaq: Boolean,
            showPriceCalView: Boolean,
            calendarPricesModel: CalendarPricesModel,
            showPrices: Boolean,
            passengersCount: Int,
            returnEnabled: Boolean,
            scrollToCurrentMonth: Boolean
    )

    fun selectDates(selectedDates: List<Date>)

    fun highlightDates(pricesModel: CalendarPricesModel)

    fun clearCalendarPrices()

    fun setHeaderTitle(@StringRes headerTitle: Int)

    fun updateCalendar()
}
