package com.calbelor.ui.screen.hotel.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * Lays views out in columns of equal width, filled column by column: six views in two columns
 * give two columns of three.
 */
class TwoColumnsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
    }

    fun add(views: List<View>, columns: Int) {
        removeAllViews()
        // With zero or negative columns, the layout is left empty.
        if (columns <= 0) return
        // This is ceiling division. 7 views in 3 columns give 3 per column, laid out 3, 3, 1. 4
        // views in 3 columns lay out 2, 2, 0, which leaves an empty last column.
        val perColumn = (views.size + columns - 1) / columns
        for (column in 0 until columns) {
            val columnLayout = LinearLayout(context).apply { orientation = VERTICAL }
            views.drop(column * perColumn).take(perColumn).forEach(columnLayout::addView)
            // A width of 0 with weight 1 gives every column the same width.
            addView(columnLayout, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }
}
