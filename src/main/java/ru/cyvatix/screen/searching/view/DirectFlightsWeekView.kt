/*
 * Custom view that draws one week as a row of short weekday names, starting from the locale's
 * first day of the week, and highlights the weekdays on which given dates fall. The row is a
 * horizontal LinearLayout whose child 0 is a direction icon and whose children 1 to 7 are day
 * labels. setData dims every label, brightens the ones matching its dates, then sets or hides the
 * icon. Chinese locales get their own short weekday symbols, and other locales use
 * DateUtils.getFormatSymbolsShort.
 */
package ru.cyvatix.screen.searching.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ixdelia.utils.BuildInfo
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import ru.cyvatix.base.R
import ru.cyvatix.dependencies.CyvatixDependencies
import ru.cyvatix.utils.DateUtils
import ru.cyvatix.utils.DensityUtil

internal class DirectFlightsWeekView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Property initializers run in declaration order before the init block, so container and icon
     * already exist when init adds them.
     */
    private val container = createContainer()
    private val icon = createDirectionImageView()

    init {
        addView(container)
        container.addView(icon)

        val locale = Locale.getDefault()
        val calendar = Calendar.getInstance(locale)
        val sdf =
            SimpleDateFormat(context.getString(R.string.format_day_name), locale)
        if (locale.language == "zh") {
            sdf.dateFormatSymbols = getFormatSymbolsShortForZhLocale(context)
        } else {
            sdf.dateFormatSymbols = DateUtils.getFormatSymbolsShort(context)
        }
        val firstDayOfWeek = calendar.firstDayOfWeek
        // Labels are added in offset order 0 to 6 from firstDayOfWeek, and getViewForDate relies
        // on this order to map a date back to its label.
        for (i in 0..6) {
            calendar[Calendar.DAY_OF_WEEK] = getDayOfWeek(firstDayOfWeek, i)
            val dayView = createDayView(sdf.format(calendar.time), i)
            container.addView(dayView)
        }
    }

    /**
     * Compact style applies only to the IXDELIA build on mdpi or hdpi screens, and it hides the
     * direction icon.
     */
    private fun useCompactStyle(): Boolean {
        if (CyvatixDependencies.get().appBuildInfo().appType == BuildInfo.AppType.IXDELIA) {
            val densityName = DensityUtil.getDensityName(context)
            return "mdpi" == densityName || "hdpi" == densityName
        }

        return false
    }

    private fun getFormatSymbolsShortForZhLocale(context: Context): DateFormatSymbols {
        val formatSymbols = DateFormatSymbols(Locale.getDefault())
        formatSymbols.shortMonths = context.resources.getStringArray(R.array.months_short_3)
        // Index 0 stays empty because Calendar weekday constants start at SUNDAY = 1.
        formatSymbols.shortWeekdays = arrayOf("", "日", "一", "二", "三", "四", "五", "六")
        return formatSymbols
    }

    /**
     * Adds the offset to the first weekday. For example, firstDayOfWeek 1 (Sunday) with offset 6
     * gives 7 (Saturday).
     */
    private fun getDayOfWeek(firstDayOfWeek: Int, offset: Int): Int {
        return firstDayOfWeek + offset
    }

    private fun getViewForDate(calendar: Calendar): View {
        val c = Calendar.getInstance(Locale.getDefault())
        val firstDayOfWeek = c.firstDayOfWeek
        // Turns the date's weekday into its position in the row and wraps negative values by 7.
        // For example, with Monday (2) as the first day, a Sunday (1) gives 1 - 2 = -1, then 6,
        // which is child index 7, the last label.
        var dayOffset = calendar[Calendar.DAY_OF_WEEK] - firstDayOfWeek
        if (dayOffset < 0) {
            dayOffset += 7
        }
        // the first child of the container is the direction icon
        return container.getChildAt(dayOffset + 1)
    }

    fun setData(dates: List<Date>, direction: Direction) {
        val childCount = container.childCount
        // Starts at 1 so the icon keeps its alpha. Every label is dimmed, so only weekdays present
        // in dates end up at full alpha. Dates in different weeks on the same weekday brighten the
        // same label, and an empty list leaves all labels dimmed.
        for (i in 1 until childCount) {
            val v = container.getChildAt(i)
            v.alpha = 0.3f
        }
        for (date in dates) {
            val dateCalendar = GregorianCalendar(Locale.getDefault())
            dateCalendar.time = date
            getViewForDate(dateCalendar).alpha = 1.0f
        }
        when (direction) {
            Direction.DEPART -> icon.setImageResource(R.drawable.plane_depart)
            Direction.RETURN -> icon.setImageResource(R.drawable.plane_return)
            Direction.NONE -> icon.visibility = View.GONE
        }
        // This overrides any visibility set in the when above. The icon is hidden for NONE or
        // compact style, and otherwise shown again even if an earlier call hid it.
        icon.visibility = if (useCompactStyle() || direction == Direction.NONE) View.GONE else View.VISIBLE
    }

    internal enum class Direction {

        DEPART,
        RETURN,
        NONE
    }

    private fun createDirectionImageView(): ImageView {
        return ImageView(context).apply {
            // 16 dp converted to pixels, also used as the right margin between the icon and the
            // first label.
            val size = (16 * resources.displayMetrics.density).toInt()
            val params = LinearLayout.LayoutParams(size, size)
            params.setMargins(0, 0, size, 0)
            layoutParams = params
        }
    }

    private fun createContainer(): LinearLayout {
        return LinearLayout(context).apply {
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.gravity = android.view.Gravity.CENTER_VERTICAL
            layoutParams = params
            gravity = android.view.Gravity.CENTER
            orientation = LinearLayout.HORIZONTAL
        }
    }

    private fun createDayView(name: String, pos: Int): TextView {
        val inflater = container.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return (inflater.inflate(R.layout.direct_flight_day_view, container, false) as TextView).apply {
            text = name
            // Only labels after the first get the left margin, so the spacing falls between labels
            // and not before the first one.
            if (pos > 0) {
                val params = this.layoutParams as ViewGroup.MarginLayoutParams
                params.leftMargin = resources.getDimensionPixelSize(R.dimen.week_day_left_margin)
                requestLayout()
            }
        }
    }
}
