/*
 * Adds spacing around RecyclerView grid cells: each item gets a top offset and no bottom offset,
 * and its horizontal insets are full at the row's outer edges and halved between neighbours, so
 * two adjacent halves add up to one full gap.
 */
package com.ixdelia.ui.recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpaceItemDecoration(
    private val gridLayoutManager: GridLayoutManager,
    private val verticalOffsetPx: Int,
    private val horizontalOffsetPx: Int
) : RecyclerView.ItemDecoration() {

    private val spanCount = gridLayoutManager.spanCount

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        val position = parent.getChildAdapterPosition(view)

        val spanIndex = gridLayoutManager.spanSizeLookup.getSpanIndex(position, spanCount)
        val isFirstInRow = spanIndex == 0
        val isLastInRow = spanIndex == spanCount - 1
        val isFullSpan = gridLayoutManager.spanSizeLookup.getSpanSize(position) == spanCount

        outRect.top = verticalOffsetPx
        outRect.bottom = 0

        // With spanCount 3 and 16 px, the first cell gets left 16 and right 8, a middle cell gets
        // 8 and 8, and the last gets 8 and 16; a full-span item starts at span 0, so it gets 16 on
        // both sides.
        outRect.left = if (isFirstInRow) {
            horizontalOffsetPx
        } else {
            horizontalOffsetPx / 2
        }

        outRect.right = if (isLastInRow || isFullSpan) {
            horizontalOffsetPx
        } else {
            horizontalOffsetPx / 2
        }
    }
}
