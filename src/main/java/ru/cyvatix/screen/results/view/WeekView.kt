/*
 * Horizontal row of seven weekday labels starting from the locale's first day of the week. init
 * builds the labels once from a Calendar in the default locale. setData resets every label to the
 * tertiary color and transparent background, then highlights the weekday of each given date.
 * getViewForDate uses the same first-day offset as init, so the lookup index matches the label
 * order.
 */
package ru.cyvatix.screen.results.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import ru.cyvatix.base.R
import ru.cyvatix.utils.DateUtils

@SuppressLint("SimpleDateFormat")
class WeekView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        gravity = Gravity.CENTER
        orientation = HORIZONTAL
        showDividers = SHOW_DIVIDER_MIDDLE

        // A transparent drawable used only as the gap between children through
        // SHOW_DIVIDER_MIDDLE.
        dividerDrawable = GradientDrawable().apply {
            val divider = resources.getDimensionPixelSize(R.dimen.direct_flights_week_day_gap)
            setColor(Color.TRANSPARENT)
            setSize(divider, divider)
        }

        val currentDay = Calendar.getInstance(Locale.getDefault())
        val dayNamesFormat = SimpleDateFormat(context.getString(R.string.format_day_name), DateUtils.getFormatSymbolsShort(context))
        val firstDayOfWeek = currentDay.firstDayOfWeek
        for (i in 0..6) {
            // In a Monday-first locale firstDayOfWeek is 2, so i = 6 sets 8, which the lenient
            // Calendar rolls over to a Sunday, making Sunday the last label.
            currentDay[Calendar.DAY_OF_WEEK] = firstDayOfWeek + i
            val dayName = dayNamesFormat.format(currentDay.time)
            addView(createDayView(dayName))
        }
    }

    fun setData(dates: List<Date>) {
        val dayCount = childCount
        for (i in 0 until dayCount) {
            (getChildAt(i) as? TextView)?.apply {
                setTextColor(ContextCompat.getColor(context, R.color.text_tertiary))
                setBackgroundColor(Color.TRANSPARENT)
            }
        }

        // Only the weekday of each date is used, so dates from different weeks that fall on the
        // same weekday highlight the same label.
        dates.forEach {
            val day = GregorianCalendar(Locale.getDefault())
            day.time = it
            (getViewForDate(day) as? TextView)?.apply {
                setTextColor(ContextCompat.getColor(context, R.color.white))
                setBackgroundResource(R.drawable.bg_direct_flight_accent_day)
            }
        }
    }

    private fun createDayView(name: String): TextView {
        val dayView = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.direct_flight_day_view, this, false) as TextView
        return dayView.apply {
            isAllCaps = true
            text = name
        }
    }

    private fun getViewForDate(calendar: Calendar): View {
        val firstDayOfWeek = Calendar.getInstance(Locale.getDefault()).firstDayOfWeek
        // For example, Sunday (1) in a Monday-first locale gives 1 - 2 = -1, which wraps to 6, the
        // last child.
        var index = calendar[Calendar.DAY_OF_WEEK] - firstDayOfWeek
        if (index < 0) index += 7
        return getChildAt(index)
    }
}
