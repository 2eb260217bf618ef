/*
 * One calendar week row. create inflates the row and adds seven day views, each sized from the
 * settings and given equal weight. bind then walks the seven dates from the week's start date and
 * binds each generated day model to its child. In RTL, child indexes are visited from 6 down to 0,
 * so the first date lands in the rightmost cell.
 */
package com.ixdelia.ui.calendar.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import cyvatix.common.ui.util.R
import com.ixdelia.ui.calendar.CalendarSettings
import com.ixdelia.ui.calendar.factory.CalendarDayItemFactory
import com.ixdelia.ui.calendar.model.BaseCalendarDayModel
import com.ixdelia.ui.calendar.model.WeekItem

class WeekView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * Set only by create; calling bind on a row not built through create throws when this is read.
     */
    private lateinit var calendarSettings: CalendarSettings

    private lateinit var dayItemFactory: CalendarDayItemFactory<*, *>

    fun bind(model: WeekItem) {
        var currentDate = model.startDate

        // In RTL the progression runs 6 down to 0 while currentDate still moves forward one day
        // per step.
        val weekDays: IntProgression =
            if (context.resources.getBoolean(R.bool.is_rtl)) {
                (0 until 7).reversed()
            } else {
                0 until 7
            }

        for (i in weekDays) {
            val day =
                dayItemFactory.createModel(currentDate, model.month, calendarSettings, i)
            // An unchecked cast; a child that is not a day view is skipped, but the date still
            // advances.
            val dayView = getChildAt(i) as? BaseCalendarDayView<BaseCalendarDayModel>
            dayView?.bind(day)
            currentDate = currentDate.plusDays(1L)
        }
    }

    companion object {

        fun create(
            parent: ViewGroup,
            calendarSettings: CalendarSettings,
            dayItemFactory: CalendarDayItemFactory<*, *>
        ): WeekView {
            // The view is not attached to the parent here, so the caller decides where the row is
            // added.
            return ((parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(com.ixdelia.ui.R.layout.item_calendar_week, parent, false) as WeekView).apply {
                this.calendarSettings = calendarSettings
                this.dayItemFactory = dayItemFactory

                // repeat 7 times
                for (i in 0 until 7) {
                    // The factory is expected to return a View; any other type fails this cast.
                    val dayView = dayItemFactory.createView(context) as View

                    addView(dayView)

                    // addView supplies default LinearLayout parameters when the view has none, so
                    // this cast holds for a fresh view.
                    val params = dayView.layoutParams as LinearLayout.LayoutParams
                    params.weight = 1.0f
                    params.width = calendarSettings.dayCellWidth
                    params.height = calendarSettings.dayCellHeight
                    dayView.layoutParams = params
                }

                // to reconfigure params
                requestLayout()
            }
        }
    }
}
