/*
 * Fills a header row of seven cells with localized weekday names, starting from the locale's first
 * day of week. Saturday and Sunday get a holiday color and other days a work-day color. The static
 * factory inflates the row from a layout without attaching it to the parent. configure must run
 * after inflation, so that the seven TextView children exist.
 */
package com.calbelor.ui.view.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import cyvatix.common.ui.util.getColor
import com.calbelor.core.R
import com.calbelor.utils.kotlin.isRtl
import java.util.Locale
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.WeekFields

class WeekDaysRowView(context: Context, attrs: AttributeSet? = null) : CalendarRowView(context, attrs) {

    init {
        isHeaderRow = true
    }

    fun configure(weekdayNameFormat: DateTimeFormatter, locale: Locale) {
        // Moves today's date to the first day of the locale's week, for example Monday in a
        // Monday-first locale, so the loop walks one whole week. Only the weekday is used, never
        // the date itself.
        var weekDay = LocalDate.now().with(WeekFields.of(locale).dayOfWeek(), 1)
        val isRtl = locale.isRtl
        (0..6).forEach { position ->
            // Right-to-left locales fill the row from the last cell
            val index = if (isRtl) 6 - position else position
            // The cast needs each of the first seven children to be a TextView, or it throws.
            val dayTextView = getChildAt(index) as TextView
            dayTextView.text = weekdayNameFormat.format(weekDay).capitalize()
            dayTextView.setTextColor(
                getColor(
                    when (weekDay.dayOfWeek) {
                        // The weekend is fixed to Saturday and Sunday whatever the locale.
                        DayOfWeek.SUNDAY, DayOfWeek.SATURDAY -> R.color.hl_calendar_week_holiday
                        else -> R.color.hl_calendar_week_work_day
                    }
                )
            )
            weekDay = weekDay.plusDays(1)
        }
    }

    companion object {
        fun create(parent: ViewGroup): WeekDaysRowView {
            val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // With attachToRoot false this returns the inflated root, which the layout must
            // declare as a WeekDaysRowView for the cast to succeed.
            return inflater.inflate(R.layout.hl_view_calendar_week_days, parent, false) as WeekDaysRowView
        }
    }
}
