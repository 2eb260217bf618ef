package com.ixdelia.ui.recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Gives every item horizontalSpace on both sides and verticalSpace below it; the first item also
 * gets verticalSpace above it, so all gaps in a list are equal.
 */
class SpacesItemDecoration(
    private val horizontalSpace: Int,
    private val verticalSpace: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Only adapter position 0 gets top space; a view with NO_POSITION gets none. With
        // verticalSpace 8, there are 8 px above the first item and 8 px between items.
        val isFirst = parent.getChildAdapterPosition(view) == 0
        outRect.set(horizontalSpace, if (isFirst) verticalSpace else 0, horizontalSpace, verticalSpace)
    }
}
