/*
 * Keeps four fields and rebuilds the drawable state from them whenever one changes. Each setter
 * stores its value and calls refreshDrawableState, so the framework calls onCreateDrawableState
 * again and the state lists re-evaluate. The cell keeps no date itself; callers set every flag on
 * each bind.
 */
package com.calbelor.ui.view.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.calbelor.core.R

/**
 * One day of the month grid. Its state (selectable, of the shown month, inactive, its place in a
 * selected range) is exposed as drawable states, so the day background and text colour follow
 * it through state lists.
 */
class CalendarCellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private var isSelectable = false
    private var isCurrentMonth = false
    private var isInactive = false
    // null while the TextView constructor calls onCreateDrawableState, before this field is set
    private var rangeState: MonthCellDescriptor.RangeState? = MonthCellDescriptor.RangeState.NONE

    init {
        // Centers the day number within the width and height the row gives the cell.
        gravity = Gravity.CENTER
    }

    fun setSelectable(selectable: Boolean) {
        isSelectable = selectable
        refreshDrawableState()
    }

    fun setCurrentMonth(currentMonth: Boolean) {
        isCurrentMonth = currentMonth
        refreshDrawableState()
    }

    fun setInactive(inactive: Boolean) {
        isInactive = inactive
        refreshDrawableState()
    }

    /**
     * Only one range state is merged at a time, so setting a new one replaces the old.
     */
    fun setRangeState(state: MonthCellDescriptor.RangeState) {
        rangeState = state
        refreshDrawableState()
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Asks the superclass for EXTRA_STATES more slots. At most three flags plus one range
        // state are merged, so four slots are enough. mergeDrawableStates writes into the free
        // slots at the end of this array.
        val drawableState = super.onCreateDrawableState(extraSpace + EXTRA_STATES)
        if (isSelectable) mergeDrawableStates(drawableState, STATE_SELECTABLE)
        if (isCurrentMonth) mergeDrawableStates(drawableState, STATE_CURRENT_MONTH)
        if (isInactive) mergeDrawableStates(drawableState, STATE_INACTIVE)
        when (rangeState) {
            MonthCellDescriptor.RangeState.FIRST -> mergeDrawableStates(drawableState, STATE_RANGE_FIRST)
            MonthCellDescriptor.RangeState.MIDDLE -> mergeDrawableStates(drawableState, STATE_RANGE_MIDDLE)
            MonthCellDescriptor.RangeState.LAST -> mergeDrawableStates(drawableState, STATE_RANGE_LAST)
            MonthCellDescriptor.RangeState.SINGLE -> mergeDrawableStates(drawableState, STATE_RANGE_SINGLE)
            // NONE adds no state, so the state lists fall back to their default item.
            MonthCellDescriptor.RangeState.NONE, null -> Unit
        }
        return drawableState
    }

    private companion object {
        /**
         * Must be at least the number of states that can be merged together. Raise it if a new
         * custom state is added, or merging runs out of room.
         */
        const val EXTRA_STATES = 4
        val STATE_SELECTABLE = intArrayOf(R.attr.hl_state_selectable)
        val STATE_CURRENT_MONTH = intArrayOf(R.attr.hl_state_current_month)
        val STATE_INACTIVE = intArrayOf(R.attr.hl_state_inactive)
        val STATE_RANGE_FIRST = intArrayOf(R.attr.hl_state_range_first)
        val STATE_RANGE_MIDDLE = intArrayOf(R.attr.hl_state_range_middle)
        val STATE_RANGE_LAST = intArrayOf(R.attr.hl_state_range_last)
        val STATE_RANGE_SINGLE = intArrayOf(R.attr.hl_state_range_single)
    }
}
