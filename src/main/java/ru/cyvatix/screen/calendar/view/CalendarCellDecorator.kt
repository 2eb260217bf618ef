package ru.cyvatix.screen.calendar.view

import android.widget.TextView
import java.util.Date

/**
 * Styles a day cell of a [MonthView] for its date, e.g. as selected or by its price.
 */
interface CalendarCellDecorator {
    /**
     * MonthView calls this only for enabled days, after their text and alpha are set.
     */
    fun decorate(cellView: TextView, date: Date)
}
