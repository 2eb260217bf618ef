/*
 * Works out spacing from each row's tag under R.id.airport_picker_item_type. A place row whose
 * previous row is also a place gets a line of thickness px above it. Every untagged row gets
 * otherItemTopPadding of top space instead. getItemOffsets reserves the gap and onDraw fills it,
 * and both use the same test, so the two always agree.
 */
package ru.cyvatix.screen.airportselector.autocomplete_airport.view.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.cyvatix.base.R

/**
 * Decoration of the place lists: a line of [thickness] px in [color] between two place rows that
 * follow each other (rows tagged [ZONE_ITEM_ID] under R.id.airport_picker_item_type), and
 * [otherItemTopPadding] px of space above every other row (headers, footers).
 */
class ZoneDecorator(
    context: Context,
    @ColorRes color: Int,
    private val thickness: Int = context.resources.getDimensionPixelSize(R.dimen.thin_divider),
    private val otherItemTopPadding: Int = 0
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply {
        this.color = ContextCompat.getColor(context, color)
        style = Paint.Style.FILL
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (isZoneItem(view)) {
            // The line's space is reserved only when the row above is also a place, so the first
            // place after a header gets none. Example: header, place, place reserve
            // otherItemTopPadding, 0 and thickness.
            outRect.set(0, if (isPreviousZoneItem(view, parent)) thickness else 0, 0, 0)
        } else {
            outRect.set(0, otherItemTopPadding, 0, 0)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isZoneItem(child) && isPreviousZoneItem(child, parent)) {
                // Draws inside the gap reserved above the child's top. Adding translationY keeps
                // the line with its row while the row animates.
                val top = child.top - thickness.toFloat() + child.translationY
                canvas.drawRect(
                    parent.paddingLeft.toFloat(), top,
                    (parent.width - parent.paddingRight).toFloat(), top + thickness,
                    paint
                )
            }
        }
    }

    private fun isPreviousZoneItem(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        // Position 0 has no predecessor, and NO_POSITION (-1), for a row without an adapter
        // position, also stops here.
        if (position <= 0) return false
        // The previous row may not be a laid-out child, for example when it has scrolled off. In
        // that case no line is reserved or drawn.
        val previous = parent.findViewHolderForAdapterPosition(position - 1)?.itemView ?: return false
        return isZoneItem(previous)
    }

    private fun isZoneItem(view: View): Boolean = view.getTag(R.id.airport_picker_item_type) == ZONE_ITEM_ID

    companion object {
        const val ZONE_ITEM_ID = "ZONE_ITEM_ID"
    }
}
