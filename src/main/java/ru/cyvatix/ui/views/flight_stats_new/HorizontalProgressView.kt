/*
 * Draws a horizontal progress bar: a faint rounded track across the padded width, with a green
 * fill over it. The fill's width is progress times fraction. fraction stays 1 unless an appearance
 * animator is running and moving it from 0 to 1, so the fill grows in from the left.
 */
package ru.cyvatix.ui.views.flight_stats_new

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

/**
 * A rounded horizontal bar filled to [progress] (a fraction, 0..1) of its width; the fill grows
 * in with [createAppearanceAnimator].
 */
class HorizontalProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(0x33, 0x80, 0x80, 0x80) }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF2BD083.toInt() }
    private val rect = RectF()
    private val barHeight = dp(6f)

    /** Share of the appearance animation played so far; 1 when shown without animation. */
    private var fraction = 1f

    var progress: Float = 0f
        set(value) {
            // Values outside 0..1 are clamped, so 1.5 draws a full bar and -0.2 draws an empty
            // one.
            field = value.coerceIn(0f, 1f)
            invalidate()
        }

    /**
     * Animates the bar filling from empty up to the current progress.
     */
    fun createAppearanceAnimator(): ValueAnimator =
        ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener {
                // Each frame stores the share to draw and redraws; the animator runs from 0 to 1
                // over one second.
                fraction = it.animatedValue as Float
                invalidate()
            }
            duration = APPEAR_ANIMATION_DURATION
            interpolator = AccelerateDecelerateInterpolator()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height is the bar plus vertical padding unless the parent fixes it; the width takes
        // what the parent offers.
        val height = resolveSize((barHeight + paddingTop + paddingBottom).toInt(), heightMeasureSpec)
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The bar is centred vertically; vertical padding only adds to the measured height.
        val top = (height - barHeight) / 2f
        val left = paddingLeft.toFloat()
        val right = (width - paddingRight).toFloat()
        val radius = barHeight / 2f
        rect.set(left, top, right, top + barHeight)
        canvas.drawRoundRect(rect, radius, radius, trackPaint)
        // Only the right edge changes: with 300 px of track, progress 0.5 and fraction 0.5 fill 75
        // px. Reusing the same radius keeps both ends of the fill round.
        rect.right = left + (right - left) * progress * fraction
        canvas.drawRoundRect(rect, radius, radius, progressPaint)
    }

    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    private companion object {
        const val APPEAR_ANIMATION_DURATION = 1000L
    }
}
