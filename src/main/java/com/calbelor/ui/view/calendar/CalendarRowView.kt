/*
 * Each child gets this row as its click listener, and clicks are passed on as the
 * MonthCellDescriptor stored in the child's tag. Measuring and layout both use cellLeft and
 * cellRight, so every cell gets the same integer slice in both passes. The bulk setters restyle
 * all cells at once.
 */
package com.calbelor.ui.view.calendar

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * One week of the month grid: seven cells side by side, each a seventh of the width. A header
 * row (the week day names) takes its natural height; a day row the height it is measured with.
 */
open class CalendarRowView(context: Context, attrs: AttributeSet? = null) : ViewGroup(context, attrs), View.OnClickListener {

    var isHeaderRow: Boolean = false

    private var cellClickListener: ((MonthCellDescriptor) -> Unit)? = null

    override fun addView(child: View, index: Int, params: LayoutParams) {
        // ViewGroup's other addView overloads all end here, so every cell becomes clickable
        // through this row however it was added.
        child.setOnClickListener(this)
        super.addView(child, index, params)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val totalWidth = MeasureSpec.getSize(widthMeasureSpec)
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // The edges are computed with integer division and shared with onLayout. At 100px,
            // cell 0 spans 0..14 and cell 6 spans 85..100, so the rounding leftovers spread over
            // the cells and the edges add up to the full width.
            val cellWidth = cellRight(i, totalWidth) - cellLeft(i, totalWidth)
            val cellWidthSpec = MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY)
            // Inside the month list a header is measured UNSPECIFIED with size 0, which it passes on.
            val cellHeightSpec = if (isHeaderRow && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
                // When the height is bounded, a header gets AT_MOST that size so it keeps its
                // natural height. Day rows get the spec unchanged, so EXACTLY forces each cell to
                // the row height.
                MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.AT_MOST)
            } else {
                heightMeasureSpec
            }
            child.measure(cellWidthSpec, cellHeightSpec)
            // The row is as tall as its tallest cell.
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
        // The row always takes the spec's full width, whatever its mode.
        setMeasuredDimension(totalWidth, rowHeight + paddingTop + paddingBottom)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val totalWidth = right - left
        val cellHeight = bottom - top
        for (i in 0 until childCount) {
            // Each cell is laid out at the row's full height, starting at its top edge.
            getChildAt(i).layout(cellLeft(i, totalWidth), 0, cellRight(i, totalWidth), cellHeight)
        }
    }

    private fun cellLeft(index: Int, totalWidth: Int): Int = index * totalWidth / DAYS_IN_WEEK

    private fun cellRight(index: Int, totalWidth: Int): Int = (index + 1) * totalWidth / DAYS_IN_WEEK

    override fun onClick(view: View) {
        // Clicks on cells whose tag isn't a MonthCellDescriptor are dropped.
        val descriptor = view.tag as? MonthCellDescriptor ?: return
        cellClickListener?.invoke(descriptor)
    }

    fun setCellClickListener(listener: ((MonthCellDescriptor) -> Unit)?) {
        cellClickListener = listener
    }

    fun setCellBackground(resId: Int) {
        for (i in 0 until childCount) {
            getChildAt(i).setBackgroundResource(resId)
        }
    }

    fun setCellTextColor(colors: ColorStateList) {
        for (i in 0 until childCount) {
            (getChildAt(i) as? TextView)?.setTextColor(colors)
        }
    }

    private companion object {
        const val DAYS_IN_WEEK = 7
    }
}
