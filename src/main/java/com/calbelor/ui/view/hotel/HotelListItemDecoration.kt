/*
 * RecyclerView asks for each card's offsets. The half gaps below one card and above the next add
 * up to one full gap between them.
 */
package com.calbelor.ui.view.hotel

import android.content.res.Resources
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Space around the hotel cards: the same gap between cards and at the list's edges.
 */
class HotelListItemDecoration(resources: Resources) : RecyclerView.ItemDecoration() {

    private val spacing = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, SPACING_DP, resources.displayMetrics
    ).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.left = spacing
        outRect.right = spacing
        // Between two cards the gap is spacing/2 + spacing/2. At density 2.0 that is 8 + 8 = 16px.
        // The first card also gets a full gap above it.
        outRect.top = if (position == 0) spacing else spacing / 2
        outRect.bottom = spacing / 2
    }

    private companion object {
        const val SPACING_DP = 8f
    }
}
