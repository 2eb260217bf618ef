package ru.cyvatix.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * Frame layout that never measures wider or taller than its bounds (in px); a bound of 0 or less
 * means "no limit", which is the default.
 */
open class LimitedSizeFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var boundedWidth: Int = 0
    private var boundedHeight: Int = 0

    fun setBoundedWidth(width: Int) {
        boundedWidth = width
        requestLayout()
    }

    fun setBoundedHeight(height: Int) {
        boundedHeight = height
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(limitMeasureSpec(widthMeasureSpec, boundedWidth), limitMeasureSpec(heightMeasureSpec, boundedHeight))
    }
}

/**
 * The measure spec with its size cut down to [bound]; an unbounded spec becomes AT_MOST the bound.
 */
internal fun limitMeasureSpec(measureSpec: Int, bound: Int): Int {
    // A bound of 0 or less leaves the spec unchanged.
    if (bound <= 0) return measureSpec
    val size = View.MeasureSpec.getSize(measureSpec)
    return when (View.MeasureSpec.getMode(measureSpec)) {
        // UNSPECIFIED (e.g. inside a scroll view) would let the view grow without end; AT_MOST
        // caps it at the bound but still lets it be smaller.
        View.MeasureSpec.UNSPECIFIED -> View.MeasureSpec.makeMeasureSpec(bound, View.MeasureSpec.AT_MOST)
        else -> View.MeasureSpec.makeMeasureSpec(minOf(size, bound), View.MeasureSpec.getMode(measureSpec))
    }
}
