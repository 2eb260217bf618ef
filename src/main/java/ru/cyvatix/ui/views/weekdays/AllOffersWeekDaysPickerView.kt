/*
 * Shows a horizontal row of AllOffersWeekDayView children, one per entry of days, created once in
 * init in that list order. Callers push state in through disabledDays and selectedDays, whose
 * setters walk days by index and update the child at the same position, so days must keep its
 * construction-time order. Taps come back out through each child's listener to onDaySelected as a
 * day plus a selected flag. onMeasure spreads the children across the row with equal left margins.
 */
package ru.cyvatix.ui.views.weekdays

import android.content.Context
import android.util.AttributeSet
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
import ru.cyvatix.ui.views.weekdays.viewmodel.WeekDayState
import ru.cyvatix.utils.extentions.childViews

class AllOffersWeekDaysPickerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : LinearLayout(context, attributeSet) {
    private val weekDayViewsMap = mutableMapOf<DayOfWeek, AllOffersWeekDayView>()
    private val childLayoutParams = MarginLayoutParams(WRAP_CONTENT, WRAP_CONTENT)

    var days: List<DayOfWeek> = listOf(
        MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY
    )

    var disabledDays: List<DayOfWeek> = emptyList()
        set(value) {
            field = value
            // Only days in the new list are switched to DISABLED; the others keep whatever state
            // they already have.
            days.forEachIndexed { index, day ->
                if (day in value) {
                    notifyDayDisabled(index)
                }
            }
        }

    var selectedDays: List<DayOfWeek> = emptyList()
        set(value) {
            field = value
            // Every day gets a call, but disabled children return early in notifyDaySelected, so
            // selecting a disabled day changes nothing.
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
        childViews().firstOrNull()?.let { firstChild ->
            val totalWidth = firstChild.measuredWidth * 7
            // The leftover width is split over the six gaps between seven views, using the first
            // child's measured width. For example, a 700 px row with 80 px children gives (700 -
            // 560) / 6 = 23 px after integer division. A row narrower than seven children gives a
            // negative margin.
            val maxMargin = (measuredWidth - totalWidth) / 6
            childLayoutParams.leftMargin = maxMargin
            // The first child is skipped so the row starts flush at the left edge.
            childViews()
                .filterIndexed { i, _ -> i > 0 }
                .forEach {
                    (it.layoutParams as MarginLayoutParams).leftMargin = maxMargin
                    it.requestLayout()
                }
        }
    }

    private fun setUp() {
        days.forEach { weekDay ->
            val weekDayView = createDayView(weekDay)
            addView(weekDayView)
            weekDayViewsMap[weekDay] = weekDayView
        }
    }

    private fun createDayView(dayOfWeek: DayOfWeek): AllOffersWeekDayView {
        return AllOffersWeekDayView(context).apply {
            setWeekDay(dayOfWeek)
            // Turns the child's state into the boolean that onDaySelected receives.
            listener = { day, state -> onDaySelected(day, state == WeekDayState.SELECTED) }
            contentDescription = dayOfWeek.getDisplayName(
                TextStyle.FULL,
                Locale.getDefault()
            )
            layoutParams = MarginLayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        }
    }

    private fun notifyDayDisabled(position: Int) {
        (getChildAt(position) as AllOffersWeekDayView).state = WeekDayState.DISABLED
    }

    private fun notifyDaySelected(position: Int, isSelected: Boolean) {
        val view = getChildAt(position) as AllOffersWeekDayView
        // Disabled children ignore selection changes.
        if (view.state == WeekDayState.DISABLED) return
        // Both the view's selected flag and its state follow the selection.
        view.isSelected = isSelected
        view.state = if (isSelected) WeekDayState.SELECTED else WeekDayState.UNSELECTED
    }
}
