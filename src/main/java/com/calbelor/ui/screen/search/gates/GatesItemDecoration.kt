/*
 * Adds a top gap of SPACING_DP to every progress row but the first, so the list starts flush with
 * its top.
 */
package com.calbelor.ui.screen.search.gates

import android.content.res.Resources
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even vertical spacing between the progress rows.
 */
class GatesItemDecoration(resources: Resources) : RecyclerView.ItemDecoration() {

    private val spacing = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, SPACING_DP, resources.displayMetrics
    ).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Position 0 gets no gap; every other position, including -1 for a view whose adapter
        // position is unknown, gets the spacing, for example 16 px at a density of 2.
        outRect.top = if (position == 0) 0 else spacing
    }

    private companion object {
        const val SPACING_DP = 8f
    }
}
