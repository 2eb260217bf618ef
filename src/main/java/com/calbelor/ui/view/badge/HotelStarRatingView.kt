/*
 * Draws numStars copies of one star bitmap in a row, separated by a fixed pixel gap and centred
 * within the padding. The icon and gap are read from XML attributes once at construction.
 * Measuring sizes the view to fit the row unless the parent imposes an exact size. Changing
 * numStars triggers both a new measure and a redraw.
 */
package com.calbelor.ui.view.badge

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.drawable.toBitmap
import cyvatix.common.ui.util.getDrawable
import com.calbelor.ui.view.R
import kotlin.math.min
import kotlin.properties.Delegates

class HotelStarRatingView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    /**
     * Width depends on the count, so each assignment re-requests layout as well as a redraw, even
     * when the value is unchanged.
     */
    var numStars: Int by Delegates.observable(5) { _, _, _ ->
        requestLayout()
        invalidate()
    }

    private val paint = Paint()
    private val starIcon: Bitmap
    private val starIconOffset: Int // in pixels

    init {
        val theArray = context.obtainStyledAttributes(attrs, R.styleable.HotelStarRatingView)
        if (theArray.hasValue(R.styleable.HotelStarRatingView_starIcon)) {
            // The drawable is converted to a bitmap once, at its intrinsic size, so drawing reuses
            // it.
            starIcon = getDrawable(theArray.getResourceId(R.styleable.HotelStarRatingView_starIcon, 0)).toBitmap()
        } else {
            // Without a starIcon attribute the view cannot be constructed.
            throw RuntimeException("starIcon attribute should be defined")
        }
        // The gap defaults to 0 px when the attribute is absent.
        starIconOffset = theArray.getDimensionPixelSize(R.styleable.HotelStarRatingView_starIconOffset, 0)
        theArray.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec))
    }

    @SuppressLint("SwitchIntDef")
    private fun measureWidth(widthMeasureSpec: Int): Int {
        var specWidth = MeasureSpec.getSize(widthMeasureSpec)
        // For example, 5 stars 20 px wide with a 4 px gap and no padding give 5*20 + 4*4 = 116.
        val desiredWidth = numStars * starIcon.width + (numStars - 1) * starIconOffset + paddingLeft + paddingRight
        when (MeasureSpec.getMode(widthMeasureSpec)) {
            // AT_MOST caps the desired size at the limit, EXACTLY keeps the parent's size, and
            // UNSPECIFIED takes the desired size.
            MeasureSpec.AT_MOST -> specWidth = min(desiredWidth, specWidth)
            MeasureSpec.EXACTLY -> { }
            else -> specWidth = desiredWidth
        }
        return specWidth
    }

    @SuppressLint("SwitchIntDef")
    private fun measureHeight(heightMeasureSpec: Int): Int {
        var specHeight = MeasureSpec.getSize(heightMeasureSpec)
        val desiredHeight = starIcon.height + paddingTop + paddingBottom
        when (MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.AT_MOST -> specHeight = min(desiredHeight, specHeight)
            MeasureSpec.EXACTLY -> { }
            else -> specHeight = desiredHeight
        }
        return specHeight
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val totalWidth = numStars * starIcon.width + starIconOffset * (numStars - 1)
        // When the view is narrower than the row, this goes negative and the overflow splits
        // evenly on both sides; width 100 with a row of 116 gives -8.
        val leftOffset = paddingLeft + (width - paddingLeft - paddingRight - totalWidth) / 2
        val topOffset = paddingTop + (height - paddingTop - paddingBottom - starIcon.height) / 2
        for (i in 0 until numStars) {
            // Star i starts i steps of icon width plus gap from leftOffset; with the numbers
            // above, the third star starts at -8 + 2*24 = 40.
            canvas.drawBitmap(starIcon, (leftOffset + i * (starIcon.width + starIconOffset)).toFloat(), topOffset.toFloat(), paint)
        }
    }

}
