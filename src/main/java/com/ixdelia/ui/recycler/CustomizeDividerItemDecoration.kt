/*
 * getItemOffsets reserves the divider's height below each item that gets one, and onDraw paints
 * the divider into that gap, so both rely on isLast to agree on which items are skipped. The
 * drawable is read once from the theme when the decoration is built; when the theme has none, no
 * space is reserved and nothing is drawn.
 */
package com.ixdelia.ui.recycler

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A divider below each item of a vertical list but the last, inset by paddingLeft and paddingRight
 * from the list's edges. The divider is the theme's android:listDivider.
 */
class CustomizeDividerItemDecoration(
    context: Context,
    private val paddingLeft: Int = 0,
    private val paddingRight: Int = 0
) : RecyclerView.ItemDecoration() {

    private val divider: Drawable? = context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider)).run {
        val drawable = getDrawable(0)
        recycle()
        drawable
    }

    private val bounds = Rect()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider
        if (divider == null || isLast(view, parent, state)) {
            outRect.setEmpty()
        } else {
            outRect.set(0, 0, 0, divider.intrinsicHeight)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return
        val left = parent.paddingLeft + paddingLeft
        val right = parent.width - parent.paddingRight - paddingRight
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            if (isLast(child, parent, state)) continue
            parent.getDecoratedBoundsWithMargins(child, bounds)
            // Adding translationY keeps the divider under its item while the item is moving in an
            // animation.
            val bottom = bounds.bottom + Math.round(child.translationY)
            divider.setBounds(left, bottom - divider.intrinsicHeight, right, bottom)
            divider.draw(canvas)
        }
    }

    private fun isLast(view: View, parent: RecyclerView, state: RecyclerView.State): Boolean {
        val position = parent.getChildAdapterPosition(view)
        // A view not bound to an adapter position counts as last, so it gets neither space nor a
        // divider; position itemCount - 1 is the real last item.
        return position == RecyclerView.NO_POSITION || position >= state.itemCount - 1
    }
}
