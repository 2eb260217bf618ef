/*
 * Creates month header views for the calendar, each wired to the one listener this factory holds.
 */
package ru.cyvatix.screen.pricecalendar.calendar.month

import android.content.Context

import com.ixdelia.ui.calendar.factory.MonthHeaderItemFactory

class ClickableMonthHeaderFactory(private val listener: ClickableMonthHeaderView.Listener)
    : MonthHeaderItemFactory<ClickableMonthHeaderView> {

    override fun createView(context: Context): ClickableMonthHeaderView {
        // The qualified this is needed because inside apply a plain listener would name the view's
        // own property.
        return ClickableMonthHeaderView(context).apply { this.listener = this@ClickableMonthHeaderFactory.listener }
    }
}
