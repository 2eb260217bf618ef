/*
 * Stacks row views vertically, giving each the full measured width and a fixed height of
 * cellHeight. Measurement is cached by width: onMeasure returns the earlier size when the width
 * repeats, and changing oldNumRows clears that cache so a month with a different number of visible
 * rows is measured again. onLayout then places the children top to bottom at their measured
 * heights. The styling setters assume every child is a CalendarRowView.
 */
package com.calbelor.ui.view.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat

class CalendarGridView(context: Context, attrs: AttributeSet) : ViewGroup(context, attrs) {

    /**
     * Width of the last full measurement; 0 means there is no cached result.
     */
    private var oldWidthMeasureSize: Int = 0
    var oldNumRows: Int = 0
        set(value) {
            // A changed row count invalidates the cached measurement
            if (field != value) {
                oldWidthMeasureSize = 0
            }
            field = value
        }
    var cellHeight: Int = 0

    fun setDayBackground(resId: Int) {
        for (i in 0 until childCount) {
            (getChildAt(i) as CalendarRowView).setCellBackground(resId)
        }
    }

    fun setDayTextColor(resId: Int) {
        for (i in 0 until childCount) {
            ContextCompat.getColorStateList(context, resId)?.also {
                (getChildAt(i) as CalendarRowView).setCellTextColor(it)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val newWidthMeasureSize = MeasureSpec.getSize(widthMeasureSpec)
        // When the width matches the last one, the previous size is kept and no children are
        // measured.
        if (oldWidthMeasureSize == newWidthMeasureSize) {
            setMeasuredDimension(measuredWidth, measuredHeight)
            return
        }
        oldWidthMeasureSize = newWidthMeasureSize
        val calWidthSpec = MeasureSpec.makeMeasureSpec(newWidthMeasureSize, MeasureSpec.EXACTLY)
        val rowHeightSpec = MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY)
        var totalHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Hidden rows add no height; for example, five visible rows reporting 48 px each give
            // a total of 240.
            if (child.visibility == View.VISIBLE) {
                measureChild(child, calWidthSpec, rowHeightSpec)
                totalHeight += child.measuredHeight
            }
        }
        setMeasuredDimension(newWidthMeasureSize, totalHeight)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val width = r - l
        var cellTop = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val cellHeight = child.measuredHeight
            child.layout(0, cellTop, width, cellTop + cellHeight)
            cellTop += cellHeight
        }
    }
}
