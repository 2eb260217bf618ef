/*
 * Draws a two-thumb range selector and turns touches into a selected sub-range. Each thumb is
 * stored as a fraction of the track (0..1). valueOf and fractionOf convert between fractions and
 * the caller's value range, and xOf turns a fraction into a pixel on the track, which is inset by
 * the thumb radius at each end so the thumbs are drawn whole. A touch-down picks a thumb, and
 * later touch events drag it through moveThumb, which keeps the min thumb at or below the max
 * thumb, redraws and reports the values to the listener, marking them final only on release or
 * cancel.
 */
package ru.cyvatix.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import ru.cyvatix.base.R
import kotlin.math.abs

/**
 * Horizontal bar with two thumbs that select a sub-range of [setRangeValues]'s range. Values are
 * linear along the bar; subclasses may map them (see [ExponentialRangeBar]).
 */
open class RangeBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * Called while a thumb is dragged and when it is released.
     */
    interface OnRangeChangedListener {
        fun onRangeChanged(bar: RangeBar, minValue: Double, maxValue: Double, isFinal: Boolean)
    }

    var onRangeChangedListener: OnRangeChangedListener? = null

    private var absoluteMin = 0.0
    private var absoluteMax = 1.0

    // Thumb positions as fractions of the bar, 0..1
    private var minFraction = 0.0
    private var maxFraction = 1.0
    private var draggedThumb = Thumb.NONE

    private val thumbRadius = dp(10f)
    private val lineHeight = dp(2f)
    private val activePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, R.color.brand_primary_500) }
    private val inactivePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, R.color.text_secondary) }

    open fun setRangeValues(minValue: Double, maxValue: Double) {
        // Only the value range changes and the thumb fractions stay, so the selected values scale
        // with the new range: a min thumb at 0.25 reads 25 in 0..100 and 50 in 0..200.
        absoluteMin = minValue
        absoluteMax = maxValue
        invalidate()
    }

    open fun getSelectedMinValue(): Double = valueOf(minFraction)

    open fun getSelectedMaxValue(): Double = valueOf(maxFraction)

    open fun setSelectedMinValue(value: Double) {
        // A value outside the range is clamped to the track, and the min thumb never passes the
        // max thumb; when both range ends are equal, any value gives fraction 0.
        minFraction = fractionOf(value).coerceIn(0.0, maxFraction)
        invalidate()
    }

    open fun setSelectedMaxValue(value: Double) {
        // Clamped so that the max thumb never goes below the min thumb or past the end of the
        // track.
        maxFraction = fractionOf(value).coerceIn(minFraction, 1.0)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height is the thumb's diameter plus vertical padding unless the parent fixes it; the
        // width takes whatever the parent offers.
        val desiredHeight = (thumbRadius * 2 + paddingTop + paddingBottom).toInt()
        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec),
            resolveSize(desiredHeight, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerY = height / 2f
        val minX = xOf(minFraction)
        val maxX = xOf(maxFraction)
        // The grey track spans the full inset width, and the active segment and both thumbs are
        // drawn over it.
        canvas.drawRect(left(), centerY - lineHeight / 2, right(), centerY + lineHeight / 2, inactivePaint)
        canvas.drawRect(minX, centerY - lineHeight / 2, maxX, centerY + lineHeight / 2, activePaint)
        canvas.drawCircle(minX, centerY, thumbRadius, activePaint)
        canvas.drawCircle(maxX, centerY, thumbRadius, activePaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A disabled bar consumes no touches, so they fall through to other handlers.
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // The thumb nearer to the touch is dragged; on a tie the one that can still move
                // in the touch's direction wins.
                val minDistance = abs(event.x - xOf(minFraction))
                val maxDistance = abs(event.x - xOf(maxFraction))
                // Example: with both thumbs at x=100, a touch at x=80 picks MIN, so dragging left
                // widens the range; a touch at x=120 picks MAX.
                draggedThumb = when {
                    minDistance < maxDistance -> Thumb.MIN
                    minDistance > maxDistance -> Thumb.MAX
                    event.x < xOf(minFraction) -> Thumb.MIN
                    else -> Thumb.MAX
                }
                // Keeps a scrolling parent from taking the gesture over while a thumb is dragged.
                parent?.requestDisallowInterceptTouchEvent(true)
                // The chosen thumb jumps to the touch point straight away.
                moveThumb(event.x, false)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                moveThumb(event.x, false)
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Release and cancel both report the last position with isFinal set to true.
                moveThumb(event.x, true)
                draggedThumb = Thumb.NONE
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    private fun moveThumb(x: Float, isFinal: Boolean) {
        val width = right() - left()
        // Nothing moves before layout gives the track a positive width, which also avoids dividing
        // by zero below.
        if (width <= 0) return
        // Example: with left()=20 and right()=220, a touch at x=70 gives fraction 0.25; touches
        // past either end clamp to 0 or 1.
        val fraction = ((x - left()) / width).toDouble().coerceIn(0.0, 1.0)
        when (draggedThumb) {
            // Thumbs may meet but never cross.
            Thumb.MIN -> minFraction = fraction.coerceAtMost(maxFraction)
            Thumb.MAX -> maxFraction = fraction.coerceAtLeast(minFraction)
            Thumb.NONE -> return
        }
        invalidate()
        // Called on every move, even when the thumb did not actually change position.
        onRangeChangedListener?.onRangeChanged(this, getSelectedMinValue(), getSelectedMaxValue(), isFinal)
    }

    /**
     * Example: in the range 10..30, fraction 0.5 gives 20.
     */
    private fun valueOf(fraction: Double): Double = absoluteMin + (absoluteMax - absoluteMin) * fraction

    /**
     * A zero-width range maps every value to fraction 0 instead of dividing by zero.
     */
    private fun fractionOf(value: Double): Double =
        if (absoluteMax == absoluteMin) 0.0 else (value - absoluteMin) / (absoluteMax - absoluteMin)

    private fun left(): Float = paddingLeft + thumbRadius

    private fun right(): Float = width - paddingRight - thumbRadius

    /**
     * Fraction 0 lands on the leftmost thumb centre and 1 on the rightmost.
     */
    private fun xOf(fraction: Double): Float = left() + ((right() - left()) * fraction).toFloat()

    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    private enum class Thumb { NONE, MIN, MAX }
}
