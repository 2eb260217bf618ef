package com.calbelor.ui.screen.filters.price

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

/**
 * The price distribution above the price slider: an area chart of the points (x = step, y =
 * count), scaled to the view. The part inside the selection (in slider units, 0.0..1.0) is drawn
 * in the accent colour, the rest in grey.
 */
class PriceChartView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    /**
     * Setting data stops any running morph and shows the new points at once.
     */
    var data: List<PointF>
        get() = points
        set(value) {
            animator?.cancel()
            points = value
            // Both lists are set so that the next animated change starts from these points.
            drawnPoints = value
            invalidate()
        }

    /** The final points, and the points of the frame being drawn (they differ while animating). */
    private var points: List<PointF> = emptyList()
    private var drawnPoints: List<PointF> = emptyList()

    private var selection: ClosedFloatingPointRange<Double> = 0.0..1.0
    private var animator: ValueAnimator? = null

    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        val value = TypedValue()
        // Falls back to dark grey when the theme defines no accent colour.
        color = if (context.theme.resolveAttribute(android.R.attr.colorAccent, value, true)) value.data else Color.DKGRAY
    }
    private val unselectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY }
    private val path = Path()

    fun setSelection(range: ClosedFloatingPointRange<Double>) {
        selection = range
        invalidate()
    }

    /**
     * Morphs the chart from the current points to the new ones; a different number of points
     * switches at once.
     */
    fun setDataAnimated(newPoints: List<PointF>) {
        // Starts from the frame on screen, so a change made during a running morph continues from
        // there instead of jumping.
        val from = drawnPoints
        // Points are paired by index, so lists of different sizes cannot be interpolated.
        if (from.size != newPoints.size) {
            data = newPoints
            return
        }
        animator?.cancel()
        // Set to the target right away, so data returns the final points even mid-animation.
        points = newPoints
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = ANIMATION_DURATION
            addUpdateListener { animation ->
                val fraction = animation.animatedValue as Float
                // Only y is interpolated and x comes from the new points. For example, y going
                // from 10 to 30 draws 20 at fraction 0.5.
                drawnPoints = from.zip(newPoints) { a, b -> PointF(b.x, a.y + (b.y - a.y) * fraction) }
                invalidate()
            }
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val points = drawnPoints
        if (points.size < 2) return
        // Without a positive x there is no width to scale across, so nothing is drawn.
        val maxX = points.map { it.x }.maxOrNull()?.takeIf { it > 0f } ?: return
        // If every count is zero the chart is a flat line, and 1 avoids dividing by zero.
        val maxY = points.map { it.y }.maxOrNull()?.takeIf { it > 0f } ?: 1f
        val w = (width - paddingLeft - paddingRight).toFloat()
        val h = (height - paddingTop - paddingBottom).toFloat()

        path.reset()
        // The path starts and ends on the baseline so that the closed shape fills down to the
        // bottom.
        path.moveTo(paddingLeft.toFloat(), paddingTop + h)
        points.forEach { point ->
            path.lineTo(paddingLeft + point.x / maxX * w, paddingTop + h - point.y / maxY * h)
        }
        path.lineTo(paddingLeft + w, paddingTop + h)
        path.close()

        // Selection maps across the content width. For example, 0.25 in a 400 px area lies 100 px
        // right of the left padding.
        val left = paddingLeft + (selection.start.toFloat() * w)
        val right = paddingLeft + (selection.endInclusive.toFloat() * w)
        canvas.save()
        // The same path is drawn three times: once clipped to the selected band and once to each
        // side of it.
        canvas.clipRect(left, 0f, right, height.toFloat())
        canvas.drawPath(path, selectedPaint)
        canvas.restore()
        canvas.save()
        canvas.clipRect(0f, 0f, left, height.toFloat())
        canvas.drawPath(path, unselectedPaint)
        canvas.restore()
        canvas.save()
        canvas.clipRect(right, 0f, width.toFloat(), height.toFloat())
        canvas.drawPath(path, unselectedPaint)
        canvas.restore()
    }

    private companion object {
        const val ANIMATION_DURATION = 300L
    }
}
