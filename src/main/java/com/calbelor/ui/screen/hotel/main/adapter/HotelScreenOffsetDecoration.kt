package com.calbelor.ui.screen.hotel.main.adapter

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calbelor.core.R

/**
 * Keeps the segments of the hotel screen no wider than the maximal content width, centred: on a
 * wide screen each segment is inset from both sides. A segment with a horizontal list is not inset
 * but told the offset, so its list still scrolls from edge to edge.
 */
class HotelScreenOffsetDecoration(resources: Resources) : RecyclerView.ItemDecoration() {

    private val maxContentWidth = resources.getDimensionPixelSize(R.dimen.hl_hotel_screen_max_content_width)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A 1440 px list with a 960 px maximum gives 240 per side; a narrower list gives 0.
        val offset = ((parent.width - maxContentWidth) / 2).coerceAtLeast(0)
        if (view is HorizontalRecyclerViewSegment) {
            // The offset is handed over on every layout pass, so a width change reaches the
            // segment too.
            view.setHorizontalOffsets(offset)
            outRect.set(0, 0, 0, 0)
        } else {
            outRect.set(offset, 0, offset, 0)
        }
    }

    /**
     * A segment holding a horizontal list: it applies the side offsets to its own header and list
     * padding.
     */
    interface HorizontalRecyclerViewSegment {
        fun setHorizontalOffsets(offsets: Int)
    }
}
