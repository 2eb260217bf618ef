package ru.cyvatix.screen.filters.ui.common

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Row of the filters list that opens another screen (a picker or a segment's filters): its title
 * and a chevron. The delegates for such rows build it in code.
 */
internal class FiltersNavigationRow(context: Context) : LinearLayout(context) {

    val titleView = TextView(context).apply { setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f) }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        // 16dp is converted to pixels for the current screen density.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
        setPadding(padding, padding, padding, padding)
        // Clickable and focusable, so the pressed background appears on touch and on key focus.
        isClickable = true
        isFocusable = true
        // Ripple comes from the theme attribute. The typed array is recycled right after the
        // drawable is read.
        context.obtainStyledAttributes(intArrayOf(android.R.attr.selectableItemBackground)).also {
            background = it.getDrawable(0)
            it.recycle()
        }
        // Weight 1 with zero width lets the title take the remaining space and pushes the chevron
        // to the end.
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(TextView(context).apply { text = CHEVRON }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    companion object {
        private const val CHEVRON = "›"
    }
}
