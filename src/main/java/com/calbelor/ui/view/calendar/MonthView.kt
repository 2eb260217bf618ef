/*
 * Shows one month page: a title, a weekday header and a grid of up to six day rows. create
 * inflates the layout, applies the styling options and stores the locale and click listener.
 * configure then binds a month's label and cell descriptors onto the row and cell views already in
 * the layout. create should run before the first configure, because isRtl reads locale only once.
 * The styling setters forward to CalendarGridView.
 */
package com.calbelor.ui.view.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.calbelor.core.R
import com.calbelor.utils.kotlin.format
import com.calbelor.utils.kotlin.isRtl
import com.ixdelia.utils.kotlin.DateUtils
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

class MonthView(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {

    companion object {

        fun create(
            parent: ViewGroup,
            options: MonthViewOptions
        ): MonthView {
            // The layout's root must be a MonthView or this cast fails; the view is not attached
            // to parent here.
            val view = (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.hl_view_calendar_month, parent, false) as MonthView
            view.setDayTextColor(options.dayTextColorResId)
            view.setTitleTextColor(options.titleTextColor)

            // A zero option leaves the layout's default for that setting.
            if (options.rowHeight != 0) {
                view.setCellHeight(options.rowHeight)
            }

            if (options.dayBackgroundResId != 0) {
                view.setDayBackground(options.dayBackgroundResId)
            }

            view.locale = options.locale
            view.cellClickListener = options.listener
            return view
        }
    }

    private var cellClickListener: ((MonthCellDescriptor) -> Unit)? = null

    private val title: TextView by lazy { findViewById<TextView>(R.id.title) }
    private val calendarGridView: CalendarGridView by lazy { findViewById<CalendarGridView>(R.id.calendarGridView) }
    private val weekDaysView: WeekDaysRowView by lazy { findViewById<WeekDaysRowView>(R.id.weekDaysView) }

    private val weekdayNameFormat = DateTimeFormatter.ofPattern(
        context.getString(R.string.hl_calendar_day_name_format),
        Locale.getDefault()
    )
    private var locale: Locale = Locale.getDefault()

    /**
     * Computed on first access and then kept, so it follows the locale set before that access.
     */
    private val isRtl by lazy { locale.isRtl }

    fun configure(
        month: MonthDescriptor,
        cells: List<List<MonthCellDescriptor>>
    ) {
        title.text = month.label
        weekDaysView.configure(weekdayNameFormat, locale)
        val numCells = cells.size
        // Passing the row count lets the grid drop its cached measurement when this month needs a
        // different number of rows.
        calendarGridView.oldNumRows = numCells
        // Walks six row children; rows past cells.size are hidden.
        for (i in 0..5) {
            val row = calendarGridView.getChildAt(i) as CalendarRowView
            row.setCellClickListener(cellClickListener)
            row.visibility = if (i < numCells) View.VISIBLE else View.GONE
            if (i < numCells) {
                val rowCells = cells[i]
                val rowSize = rowCells.size
                for (j in 0 until rowSize) {
                    // In right-to-left locales the row is mirrored, so cell view 0 shows
                    // descriptor 6; each row must therefore hold seven descriptors.
                    val cellDescriptor = rowCells[if (isRtl) 6 - j else j]
                    val cellView = row.getChildAt(j) as CalendarCellView
                    val dayName = cellDescriptor.value.format()
                    // Skips setting the text when the label already matches.
                    if (cellView.text != dayName) {
                        cellView.text = dayName
                    }
                    // Days outside the current month are disabled, but every cell stays clickable.
                    cellView.isEnabled = cellDescriptor.isCurrentMonth
                    cellView.isClickable = true
                    cellView.setSelectable(cellDescriptor.isSelectable)
                    cellView.isSelected = cellDescriptor.isSelected
                    cellView.setCurrentMonth(cellDescriptor.isCurrentMonth)
                    cellView.setInactive(cellDescriptor.isInactive)
                    cellView.setRangeState(cellDescriptor.rangeState)
                    // The cell view carries its descriptor as its tag.
                    cellView.tag = cellDescriptor
                    cellView.contentDescription = DateUtils.dayDescription(cellDescriptor.date)
                }
            }
        }
    }

    fun setDayBackground(@DrawableRes resId: Int) {
        calendarGridView.setDayBackground(resId)
    }

    fun setDayTextColor(@ColorRes resId: Int) {
        calendarGridView.setDayTextColor(resId)
    }

    fun setTitleTextColor(@ColorInt color: Int) {
        title.setTextColor(color)
    }

    fun setCellHeight(cellHeight: Int) {
        calendarGridView.cellHeight = cellHeight
    }
}
