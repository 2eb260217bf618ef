/*
 * Draws a vertical divider along the left edge of visible schedule cards, on top of them, except
 * beside the card the adapter marks as selected.
 */
package ru.cyvatix.screen.ticketdetails.view.schedule

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable

import androidx.recyclerview.widget.RecyclerView

import ru.cyvatix.base.R

class FlightsScheduleItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * requireNotNull makes construction fail if the drawable cannot be loaded.
     */
    private val divider: Drawable =
        requireNotNull(context.getDrawable(R.drawable.bg_divider_vertical))

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter as? FlightsScheduleAdapter ?: return

        val childCount = parent.childCount
        for (i in 1 until childCount) {
            val child = parent.getChildAt(i)
            val childPosition = parent.getChildAdapterPosition(child)
            // The test skips childPosition equal to selectedPosition or selectedPosition + 1: with
            // 3 selected, cards 3 and 4 lose their dividers, and with NO_POSITION (-1) every child
            // at position 1 or higher keeps one.
            val selectedPosition = adapter.selectedPosition
            // No divider on either side of the selected item
            if (childPosition - 1 > selectedPosition || childPosition < selectedPosition) {
                divider.setBounds(
                    child.left,
                    child.top,
                    child.left + divider.intrinsicWidth,
                    child.bottom
                )
                divider.draw(c)
            }
        }
    }
}
