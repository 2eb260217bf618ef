/*
 * Maps a day's selection state and its place in the week row to a theme attribute that the day
 * views use as an extra drawable state. The range start and end swap sides when the layout is
 * right-to-left, so the visual left edge of a range is always where the range begins on screen.
 */
package com.ixdelia.ui.calendar.view

import com.ixdelia.ui.R
import com.ixdelia.ui.calendar.model.DateState
import com.ixdelia.ui.calendar.model.DayItem
import com.ixdelia.ui.calendar.model.DayItem.PositionInWeek

object DayStateConverter {

    fun convert(model: DayItem, isRtl: Boolean): Int {
        // The state is read from the selector carried by the model, not stored on the item itself.
        val dateState = model.dateSelector.getDateState(model.date)
        return when (dateState) {
            DateState.DEFAULT -> R.attr.cdv_state_selected_none
            DateState.SELECTED_SINGLE -> R.attr.cdv_state_selected_single
            // In RTL the start of a range is on the right, so it goes through rangeRight. For
            // example, an RTL start date at PositionInWeek.START resolves to the single style.
            DateState.SELECTED_START -> if (isRtl) rangeRight(model.positionInWeek) else rangeLeft(model.positionInWeek)
            DateState.SELECTED_END -> if (isRtl) rangeLeft(model.positionInWeek) else rangeRight(model.positionInWeek)
            // Middle days at a row edge get a border variant so the band looks closed where the
            // week row wraps.
            DateState.RANGE_MIDDLE -> when (model.positionInWeek) {
                PositionInWeek.START -> R.attr.cdv_state_selected_range_middle_border_left
                PositionInWeek.END -> R.attr.cdv_state_selected_range_middle_border_right
                PositionInWeek.SINGLE -> R.attr.cdv_state_selected_range_middle_single
                else -> R.attr.cdv_state_selected_range_middle
            }
            DateState.SELECTED_BOTH -> R.attr.cdv_state_selected_range_both
            else -> R.attr.cdv_state_selected_none
        }
    }

    /**
     * A left edge in the row's last cell (END or SINGLE) has no neighbour to its right in that
     * row, so it falls back to the single style.
     */
    private fun rangeLeft(positionInWeek: PositionInWeek) = when (positionInWeek) {
        PositionInWeek.SINGLE, PositionInWeek.END -> R.attr.cdv_state_selected_single
        else -> R.attr.cdv_state_selected_range_left
    }

    /**
     * Mirror of rangeLeft: a right edge in the row's first cell has no neighbour to its left.
     */
    private fun rangeRight(positionInWeek: PositionInWeek) = when (positionInWeek) {
        PositionInWeek.SINGLE, PositionInWeek.START -> R.attr.cdv_state_selected_single
        else -> R.attr.cdv_state_selected_range_right
    }
}
