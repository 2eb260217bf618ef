package ru.cyvatix.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/**
 * Scroll view that never measures taller than its bounded height (in px); 0 means "no limit".
 */
open class LimitedSizeScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr) {

    private var boundedHeight: Int = 0

    fun setBoundedHeight(height: Int) {
        boundedHeight = height
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Only the height is limited; content taller than the bound scrolls, and the width is
        // passed through.
        super.onMeasure(widthMeasureSpec, limitMeasureSpec(heightMeasureSpec, boundedHeight))
    }
}
