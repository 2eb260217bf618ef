/*
 * Shows one weekday's short name as a tappable toggle that reports each change to a callback;
 * assigning state applies the matching enabled and selected look.
 */
package ru.cyvatix.ui.views.weekdays

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import java.util.Locale

import org.threeten.bp.DayOfWeek
import org.threeten.bp.format.TextStyle

import ru.cyvatix.base.R
import ru.cyvatix.ui.views.weekdays.viewmodel.WeekDayState
import ru.cyvatix.utils.extentions.disable
import ru.cyvatix.utils.extentions.enable

class AllOffersWeekDayView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {

    /**
     * Runs before the properties declared below are initialized; this works only because setUp
     * just registers a click lambda that reads state and listener later.
     */
    init {
        val layoutInflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater.inflate(R.layout.all_offers_week_day_view, this, true)
        setUp()
    }

    private var dayOfWeek: DayOfWeek? = null
    /**
     * The initializer sets the field without calling the setter, so the unselected look is not
     * applied until state is assigned.
     */
    var state: WeekDayState = WeekDayState.UNSELECTED
        set(value) {
            field = value
            when (field) {
                WeekDayState.SELECTED -> setUpSelectedState()
                WeekDayState.UNSELECTED -> setUpUnselectedState()
                WeekDayState.DISABLED -> setUpDisabledState()
            }
        }

    var listener: (DayOfWeek, WeekDayState) -> Unit = { _, _ -> }

    fun setWeekDay(weekDay: DayOfWeek) {
        dayOfWeek = weekDay
        findViewById<TextView>(R.id.weekDayTextView).text =
            weekDay.getDisplayName(TextStyle.SHORT, Locale.getDefault())
    }

    fun setUp() {
        setOnClickListener {
            // UNSELECTED becomes SELECTED, while SELECTED and DISABLED both become UNSELECTED; the
            // listener fires only after setWeekDay has supplied a day.
            state = if (state == WeekDayState.UNSELECTED) WeekDayState.SELECTED else WeekDayState.UNSELECTED
            dayOfWeek?.let {
                listener(it, state)
            }
        }
    }

    fun setUpSelectedState() {
        enable()
        setSelected(true)
    }

    fun setUpUnselectedState() {
        enable()
        setSelected(false)
    }

    fun setUpDisabledState() {
        disable()
        setSelected(false)
    }
}
