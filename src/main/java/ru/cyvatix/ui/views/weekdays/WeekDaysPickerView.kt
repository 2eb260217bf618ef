/*
 * A row-of-days picker whose cells are WeekDayView instances inflated from R.layout.week_day_view
 * and added in days order during init. The disabledDays and selectedDays setters address the cells
 * by that position, and cell clicks reach onDaySelected as a day and selected flag. Spacing comes
 * from a fixed dimension rather than a measured child width. Selection changes only set the cell
 * state, not its isSelected flag.
 */
package ru.cyvatix.ui.views.weekdays

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import java.util.Locale
import org.threeten.bp.DayOfWeek
import org.threeten.bp.DayOfWeek.FRIDAY
import org.threeten.bp.DayOfWeek.MONDAY
import org.threeten.bp.DayOfWeek.SATURDAY
import org.threeten.bp.DayOfWeek.SUNDAY
import org.threeten.bp.DayOfWeek.THURSDAY
import org.threeten.bp.DayOfWeek.TUESDAY
import org.threeten.bp.DayOfWeek.WEDNESDAY
import org.threeten.bp.format.TextStyle
import ru.cyvatix.base.R
import ru.cyvatix.ui.views.weekdays.viewmodel.WeekDayState
import ru.cyvatix.utils.extentions.childViews

class WeekDaysPickerView(
    context: Context,
    attributeSet: AttributeSet,
) : LinearLayout(context, attributeSet) {
    private val weekDayViewsMap = mutableMapOf<DayOfWeek, WeekDayView>()
    private val childLayoutParams = MarginLayoutParams(WRAP_CONTENT, WRAP_CONTENT)

    var days: List<DayOfWeek> = listOf(
        MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY
    )

    var disabledDays: List<DayOfWeek> = emptyList()
        set(value) {
            field = value
            // Days absent from value are left in their current state.
            days.forEachIndexed { index, day ->
                if (day in value) {
                    notifyDayDisabled(index)
                }
            }
        }

    var selectedDays: List<DayOfWeek> = emptyList()
        set(value) {
            field = value
            // Each cell gets SELECTED or UNSELECTED unless it is already DISABLED.
            days.forEachIndexed { index, day ->
                notifyDaySelected(index, day in selectedDays)
            }
        }

    var onDaySelected: (DayOfWeek, Boolean) -> Unit = { _, _ -> }

    init {
        orientation = HORIZONTAL
        setUp()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Spread the seven day views evenly over the available width
        val totalWidth = resources.getDimensionPixelSize(R.dimen.week_day_view_background_width) * 7
        val maxMargin = (measuredWidth - totalWidth) / 6
        childLayoutParams.leftMargin = maxMargin
        // The first child keeps a zero margin, and the other six each get the gap on their left.
        childViews()
            .filterIndexed { i, _ -> i > 0 }
            .forEach {
                (it.layoutParams as MarginLayoutParams).leftMargin = maxMargin
                it.requestLayout()
            }
    }

    private fun setUp() {
        days.forEach { weekDay ->
            val weekDayView = createDayView(weekDay)
            addView(weekDayView)
            weekDayViewsMap[weekDay] = weekDayView
        }
    }

    private fun createDayView(dayOfWeek: DayOfWeek): WeekDayView {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing this as parent with attachToRoot false leaves the attaching to addView in setUp.
        return (inflater.inflate(R.layout.week_day_view, this, false) as WeekDayView).apply {
            setWeekDay(dayOfWeek)
            listener = { day, state -> onDaySelected(day, state == WeekDayState.SELECTED) }
            contentDescription = dayOfWeek.getDisplayName(
                TextStyle.FULL,
                Locale.getDefault()
            )
            // Replaces the inflated params with margin params, which onMeasure later casts to
            // MarginLayoutParams.
            layoutParams = MarginLayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        }
    }

    private fun notifyDayDisabled(position: Int) {
        (getChildAt(position) as WeekDayView).state = WeekDayState.DISABLED
    }

    private fun notifyDaySelected(position: Int, isSelected: Boolean) {
        val view = getChildAt(position) as WeekDayView
        // Once DISABLED, a cell stays so, because neither setter moves it back.
        if (view.state == WeekDayState.DISABLED) return
        view.state = if (isSelected) WeekDayState.SELECTED else WeekDayState.UNSELECTED
    }
}
