package com.calbelor.ui.screen.hotel.main.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.calbelor.core.R

/**
 * Separates the segments of the hotel screen with a grey band above every segment but the first.
 */
class HotelDividerDecoration(context: Context?) : RecyclerView.ItemDecoration() {

    /**
     * Without a context the band is 0 high and its colour is 0, so the decoration adds no space
     * and draws nothing visible.
     */
    private val height: Int = context?.resources?.getDimensionPixelSize(R.dimen.hl_hotel_divider_height) ?: 0
    private val paint = Paint().apply {
        color = context?.let { ContextCompat.getColor(it, R.color.hl_hotel_divider) } ?: 0
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Reserves the band's height above each row after the first; position 0 and a row without
        // an adapter position (NO_POSITION, -1) get no gap.
        outRect.set(0, if (position > 0) height else 0, 0, 0)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            if (parent.getChildAdapterPosition(child) > 0) {
                // Draws into the gap reserved above, just over the top margin: a row at top 400
                // with a band height of 16 and no margin gets a band from 384 to 400 across the
                // full width.
                val top = child.top - height - (child.layoutParams as RecyclerView.LayoutParams).topMargin
                canvas.drawRect(0f, top.toFloat(), parent.width.toFloat(), (top + height).toFloat(), paint)
            }
        }
    }
}
