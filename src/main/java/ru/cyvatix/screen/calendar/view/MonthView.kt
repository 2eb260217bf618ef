/*
 * Builds one month's grid anew on every bind. It sets the title, then walks a Calendar one day per
 * cell, row by row, from the start of the week holding the 1st until a week ends past the month.
 * Each cell is decided from its day alone: whether it is in the month and inside the min–max
 * range, and so whether decorators and the click listener apply.
 */
package ru.cyvatix.screen.calendar.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * One month of the calendar: its name and a grid of its days, week by week. Days outside the
 * enabled range are dimmed and can't be tapped; the decorators style the enabled days.
 */
class MonthView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface Listener {
        fun handleClick(date: Date)
    }

    private val title = TextView(context).apply {
        setTypeface(typeface, Typeface.BOLD)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        gravity = Gravity.CENTER
    }
    /**
     * Seven columns, so cells added in order wrap into weeks.
     */
    private val grid = GridLayout(context).apply { columnCount = DAYS_IN_WEEK }

    init {
        orientation = VERTICAL
        val padding = dp(8f)
        title.setPadding(0, padding, 0, padding)
        addView(title, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(grid, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * Shows [month] (any day of it); days from [minDate] to [maxDate] are enabled.
     */
    fun bind(
        month: Calendar,
        minDate: Calendar,
        maxDate: Calendar,
        displayDatesOutsideMonth: Boolean,
        cellSize: Int,
        decorators: List<CalendarCellDecorator>,
        listener: Listener?
    ) {
        val locale = Locale.getDefault()
        // LLLL is the standalone month name, followed by the four-digit year.
        title.text = SimpleDateFormat("LLLL yyyy", locale).format(month.time)
        grid.removeAllViews()
        // A copy, so the caller's Calendar is not moved.
        val day = (month.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, 1) }
        // Steps back to the start of the week that holds the 1st.
        val offset = (day.get(Calendar.DAY_OF_WEEK) - day.firstDayOfWeek + DAYS_IN_WEEK) % DAYS_IN_WEEK
        // With Monday as first day (2) and the 1st on a Wednesday (4), offset is (4 - 2 + 7) % 7 =
        // 2. A Sunday 1st (1) gives 6, and the + 7 keeps the result from going negative.
        day.add(Calendar.DAY_OF_MONTH, -offset)
        // The loop only stops after a full week. The last row is filled with days of the next
        // month, and a month ending on the last day of a week gets no extra row.
        do {
            for (i in 0 until DAYS_IN_WEEK) {
                val inMonth = day.get(Calendar.MONTH) == month.get(Calendar.MONTH)
                // Compares whole days through dayKey, so the time of day in minDate and maxDate
                // does not matter; days of other months are never enabled.
                val enabled = inMonth && dayKey(day) >= dayKey(minDate) && dayKey(day) <= dayKey(maxDate)
                grid.addView(createCell(day.time, day.get(Calendar.DAY_OF_MONTH), inMonth || displayDatesOutsideMonth, enabled, cellSize, decorators, listener))
                day.add(Calendar.DAY_OF_MONTH, 1)
            }
        } while (day.get(Calendar.MONTH) == month.get(Calendar.MONTH))
    }

    private fun createCell(
        date: Date,
        dayOfMonth: Int,
        showText: Boolean,
        enabled: Boolean,
        cellSize: Int,
        decorators: List<CalendarCellDecorator>,
        listener: Listener?
    ): TextView = TextView(context).apply {
        layoutParams = GridLayout.LayoutParams().apply {
            width = cellSize
            height = cellSize
        }
        gravity = Gravity.CENTER
        // A hidden day keeps its cell so the columns stay aligned.
        if (showText) text = dayOfMonth.toString()
        isEnabled = enabled
        alpha = if (enabled) 1f else DISABLED_ALPHA
        if (enabled) {
            decorators.forEach { it.decorate(this, date) }
            setOnClickListener { listener?.handleClick(date) }
        }
    }

    /**
     * Orders days across years because a day of the year never reaches 1000: Y * 1000 + 365 is
     * below (Y + 1) * 1000 + 1.
     */
    private fun dayKey(c: Calendar): Int = c.get(Calendar.YEAR) * 1000 + c.get(Calendar.DAY_OF_YEAR)

    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()

    companion object {
        private const val DAYS_IN_WEEK = 7
        private const val DISABLED_ALPHA = 0.3f
    }
}
