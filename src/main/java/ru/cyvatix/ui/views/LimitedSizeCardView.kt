/*
 * Each setter stores a bound and requests a layout. onMeasure passes both parent specs through
 * limitMeasureSpec before CardView measures.
 */
package ru.cyvatix.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView

/**
 * Card that never measures wider or taller than its bounds (in px); 0 means "no limit".
 */
open class LimitedSizeCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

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
        // For example, an EXACTLY 900 spec with a bound of 600 becomes EXACTLY 600, and an
        // UNSPECIFIED spec becomes AT_MOST 600.
        super.onMeasure(limitMeasureSpec(widthMeasureSpec, boundedWidth), limitMeasureSpec(heightMeasureSpec, boundedHeight))
    }
}
