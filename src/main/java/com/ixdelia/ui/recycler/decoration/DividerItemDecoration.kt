/*
 * getItemOffsets reserves room on the trailing side of each item, at the right in a horizontal
 * list and below in a vertical one, and onDraw paints the drawable into that room, flush with the
 * item's decorated edge. Both steps use isLast, so the last item and any view without an adapter
 * position get neither space nor drawing. Any orientation value other than HORIZONTAL is treated
 * as vertical.
 */
package com.ixdelia.ui.recycler.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the drawable between neighbouring items, never after the last one. In a HORIZONTAL list
 * the divider is drawable.intrinsicWidth wide and spans the list height; in a VERTICAL list it is
 * drawable.intrinsicHeight high and spans the list width.
 */
class DividerItemDecoration(
    private val orientation: Int,
    private val drawable: Drawable
) : RecyclerView.ItemDecoration() {

    private val bounds = Rect()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (isLast(view, parent, state)) {
            outRect.setEmpty()
        } else if (orientation == RecyclerView.HORIZONTAL) {
            outRect.set(0, 0, drawable.intrinsicWidth, 0)
        } else {
            outRect.set(0, 0, 0, drawable.intrinsicHeight)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Without a layout manager there is no laid-out child to draw against.
        if (parent.layoutManager == null) return
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            if (isLast(child, parent, state)) continue
            parent.getDecoratedBoundsWithMargins(child, bounds)
            if (orientation == RecyclerView.HORIZONTAL) {
                // Adding the child's translation keeps the divider attached while the item
                // animates, for example during a move.
                val right = bounds.right + Math.round(child.translationX)
                drawable.setBounds(right - drawable.intrinsicWidth, parent.paddingTop, right, parent.height - parent.paddingBottom)
            } else {
                val bottom = bounds.bottom + Math.round(child.translationY)
                drawable.setBounds(parent.paddingLeft, bottom - drawable.intrinsicHeight, parent.width - parent.paddingRight, bottom)
            }
            drawable.draw(canvas)
        }
    }

    private fun isLast(view: View, parent: RecyclerView, state: RecyclerView.State): Boolean {
        val position = parent.getChildAdapterPosition(view)
        return position == RecyclerView.NO_POSITION || position >= state.itemCount - 1
    }
}
