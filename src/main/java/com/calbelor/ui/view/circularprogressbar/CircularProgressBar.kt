/*
 * A single ValueAnimator moves startAngle from 0 to 360 once a second and invalidates the view.
 * onDraw paints a 270-degree arc starting at that angle. The animator runs only while the view is
 * attached and shown: the attach, detach and visibility callbacks start or cancel it.
 */
package com.calbelor.ui.view.circularprogressbar

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * An indeterminate progress ring: an arc that turns while the view is shown. reset() starts the
 * turn again from the top.
 */
class CircularProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * The stroke width is converted from dp once. At density 2.0 the 3dp stroke is 6px.
     */
    private val strokeWidthPx = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, STROKE_WIDTH_DP, resources.displayMetrics
    )
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = strokeWidthPx
        // The color comes from the theme's colorAccent, or dark grey when the theme doesn't
        // resolve it.
        color = accentColor(context)
    }
    private val bounds = RectF()
    private var startAngle = 0f

    private val animator = ValueAnimator.ofFloat(0f, FULL_TURN).apply {
        duration = TURN_DURATION_MS
        // The animation repeats forever at a linear rate, so the ring turns at a constant 360
        // degrees per second.
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            startAngle = it.animatedValue as Float
            invalidate()
        }
    }

    fun reset() {
        startAngle = 0f
        // Cancelling before starting makes the turn restart from 0 even if it was running. It
        // starts again only when the view and all its ancestors are visible.
        animator.cancel()
        if (isShown) animator.start()
        invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Checks only this view's own visibility. Changes in an ancestor's visibility arrive
        // through onVisibilityChanged.
        if (visibility == VISIBLE) animator.start()
    }

    override fun onDetachedFromWindow() {
        animator.cancel()
        super.onDetachedFromWindow()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (isShown) {
            // The isStarted check keeps a running turn from jumping back to 0 on repeated visible
            // callbacks, since start() restarts from the beginning.
            if (!animator.isStarted) animator.start()
        } else {
            animator.cancel()
        }
    }

    override fun onDraw(canvas: Canvas) {
        val size = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom).toFloat()
        // Uses the smaller padded side so the ring stays circular. Nothing is drawn when the
        // padding leaves no room.
        if (size <= 0f) return
        val half = strokeWidthPx / 2
        val left = paddingLeft + (width - paddingLeft - paddingRight - size) / 2
        val top = paddingTop + (height - paddingTop - paddingBottom - size) / 2
        // Insets the bounds by half the stroke so the stroke isn't clipped at the edges. For a
        // 100px square with a 6px stroke, the bounds run from 3 to 97.
        bounds.set(left + half, top + half, left + size - half, top + size - half)
        // Subtracting 90 degrees starts the arc at the top, because angle 0 on a Canvas is at 3
        // o'clock and angles grow clockwise.
        canvas.drawArc(bounds, startAngle - QUARTER_TURN, ARC_SWEEP, false, paint)
    }

    private companion object {
        const val STROKE_WIDTH_DP = 3f
        const val FULL_TURN = 360f
        const val QUARTER_TURN = 90f
        const val ARC_SWEEP = 270f
        const val TURN_DURATION_MS = 1000L

        fun accentColor(context: Context): Int {
            val value = TypedValue()
            return if (context.theme.resolveAttribute(android.R.attr.colorAccent, value, true)) value.data else Color.DKGRAY
        }
    }
}
