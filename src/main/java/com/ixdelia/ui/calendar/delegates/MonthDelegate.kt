/*
 * Renders MonthItem entries of a CalendarViewItem list as a month view. Each holder is built once
 * from item_calendar_month with six WeekView rows made by the day factory and one header view made
 * by the header factory, and these rows are reused across binds. Binding passes the header model
 * to the header view and hides every row. It then shows and binds as many rows as the month has
 * weeks, and sends an OnMonthShown action for that yearMonth to the date selector.
 */
package com.ixdelia.ui.calendar.delegates

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.ixdelia.ui.R
import com.ixdelia.ui.calendar.CalendarSettings
import com.ixdelia.ui.calendar.CalendarViewAction
import com.ixdelia.ui.calendar.factory.CalendarDayItemFactory
import com.ixdelia.ui.calendar.factory.MonthHeaderItemFactory
import com.ixdelia.ui.calendar.model.CalendarViewItem
import com.ixdelia.ui.calendar.model.MonthItem
import com.ixdelia.ui.calendar.view.MonthHeaderView
import com.ixdelia.ui.calendar.view.WeekView
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_calendar_month.view.*

internal class MonthDelegate(
    private val calendarSettings: CalendarSettings,
    val dayItemFactory: CalendarDayItemFactory<*, *>,
    val monthHeaderItemFactory: MonthHeaderItemFactory<out MonthHeaderView>
) : AbsListItemAdapterDelegate<MonthItem, CalendarViewItem, MonthDelegate.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(
            (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.item_calendar_month, parent, false),
            calendarSettings,
            dayItemFactory,
            monthHeaderItemFactory
        )
    }

    // The adapter routes only MonthItem entries here; any other CalendarViewItem goes to another
    // delegate.
    override fun isForViewType(item: CalendarViewItem, items: MutableList<CalendarViewItem>, position: Int): Boolean {
        return item is MonthItem
    }

    // Payloads are ignored, so every bind is a full rebind of the header and rows.
    override fun onBindViewHolder(item: MonthItem, holder: ViewHolder, payloads: MutableList<Any>) {
        holder.bind(item)
    }

    class ViewHolder(
        override val containerView: View,
        private val calendarSettings: CalendarSettings,
        val dayItemFactory: CalendarDayItemFactory<*, *>,
        monthHeaderItemFactory: MonthHeaderItemFactory<out MonthHeaderView>
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * Rows are created here, not in bind, so a recycled holder keeps its six WeekViews and
         * only rebinds them.
         */
        init {
            // a month spans at most six week rows
            repeat(6) {
                val parent = containerView.weeksContainer
                containerView.weeksContainer.addView(
                    WeekView.create(
                        parent,
                        calendarSettings,
                        dayItemFactory
                    )
                )
            }
            // bind looks for the header as child 0 of monthHeaderContainer; if that child is not a
            // MonthHeaderView, the header is left unbound.
            containerView.monthHeaderContainer.addView(monthHeaderItemFactory.createView(itemView.context) as View)
        }

        fun bind(item: MonthItem) {
            (containerView.monthHeaderContainer.getChildAt(0) as? MonthHeaderView)?.bind(item.monthHeader)
            // Hiding all rows first keeps stale rows from showing: a 5-week month bound after a
            // 6-week month leaves row 6 GONE.
            containerView.weeksContainer.children.forEach { it.visibility = View.GONE }
            // item.weeks must not exceed six entries; a seventh index finds no child and the
            // non-null cast fails.
            item.weeks.forEachIndexed { index, weekModel ->
                (containerView.weeksContainer.getChildAt(index) as WeekView).apply {
                    visibility = View.VISIBLE
                    bind(weekModel)
                }
            }
            // This runs on every bind, so rebinding or recycling the same month emits OnMonthShown
            // again.
            calendarSettings.calendarDateSelector.externalActions.accept(
                CalendarViewAction.OnMonthShown(item.monthHeader.yearMonth)
            )
        }
    }

}
