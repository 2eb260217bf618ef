/*
 * A single day cell, inflated from XML, whose look follows state. SELECTED and UNSELECTED enable
 * the cell and set the background's selected flag and the text color, while DISABLED disables it.
 * A click flips state and then reports the day and new state to listener.
 */
package ru.cyvatix.ui.views.weekdays

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import cyvatix.common.ui.util.getColor
import java.util.Locale
import kotlinx.android.synthetic.main.week_day_view.view.backgroundView
import kotlinx.android.synthetic.main.week_day_view.view.weekDayTextView
import org.threeten.bp.DayOfWeek
import org.threeten.bp.format.TextStyle
import ru.cyvatix.base.R
import ru.cyvatix.ui.views.weekdays.viewmodel.WeekDayState
import ru.cyvatix.utils.extentions.disable
import ru.cyvatix.utils.extentions.enable

class WeekDayView(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context,
    attributeSet) {

    var listener: ((DayOfWeek, WeekDayState) -> Unit)? = null

    /**
     * Must be set through setWeekDay before the first click, because the click handler reads it.
     */
    private lateinit var weekDay: DayOfWeek
    var state: WeekDayState = WeekDayState.UNSELECTED
        set(value) {
            field = value
            when (value) {
                WeekDayState.DISABLED -> setUpDisabledState()
                WeekDayState.UNSELECTED -> setUpUnselectedState()
                WeekDayState.SELECTED -> setUpSelectedState()
            }
        }

    fun setWeekDay(weekDay: DayOfWeek) {
        this.weekDay = weekDay
        weekDayTextView.text = weekDay.getDisplayName(TextStyle.SHORT, Locale.getDefault())
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Runs after inflation, so the click handler is installed once the child views exist.
        setUp()
    }

    private fun setUp() {
        setOnClickListener {
            // Any state other than UNSELECTED, DISABLED included, becomes UNSELECTED. The listener
            // runs after the state setter has restyled the view, so it sees the new state.
            state = if (state == WeekDayState.UNSELECTED) WeekDayState.SELECTED else
                WeekDayState.UNSELECTED
            listener?.invoke(weekDay, state)
        }
    }

    private fun setUpSelectedState() {
        enable()
        backgroundView.setSelectedState(true)
        weekDayTextView.setTextColor(getColor(R.color.white))
    }

    private fun setUpUnselectedState() {
        enable()
        backgroundView.setSelectedState(false)
        weekDayTextView.setTextColor(getColor(R.color.blue_6084A0))
    }

    private fun setUpDisabledState() {
        disable()
        backgroundView.setSelectedState(false)
        weekDayTextView.setTextColor(getColor(R.color.blue_6084A0))
    }
}
