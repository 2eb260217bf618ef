/*
 * Draws a price bubble for the chart: a rounded rectangle as wide as the view and
 * BUBBLE_TEXT_HEIGHT_DP tall, with a downward-pointing triangle centred under it, both filled with
 * one paint. The inflated layout supplies a price text view and a progress bar. showProgress swaps
 * between them, setText changes the price, and setBubbleColor recolours the shape.
 */
package ru.cyvatix.screen.pricechart.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import cyvatix.common.ui.util.dpToPx
import cyvatix.common.ui.util.getColor
import kotlinx.android.synthetic.main.price_chart_bubble_price.view.*
import ru.cyvatix.base.R

class BubbleView(
    context: Context,
    attrSet: AttributeSet?
) : FrameLayout(context, attrSet) {
    private val backgroundPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.price_chart_bubble_background)
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    /**
     * Left, top and bottom are fixed here. The right edge is set to the current width on every
     * onDraw, because the width is unknown at construction.
     */
    private val backroundRect = RectF(0f, 0f, 0f, dpToPx(BUBBLE_TEXT_HEIGHT_DP))

    private val trianglePath = Path()

    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.price_chart_bubble_price, this, true) as BubbleView
        // As a ViewGroup, FrameLayout skips onDraw by default. Without this call the background
        // and triangle would never be painted.
        setWillNotDraw(false)

        progressBar.indeterminateDrawable.setColorFilter(getColor(R.color.price_chart_bubble_progress), PorterDuff.Mode.SRC_IN)
    }

    fun showProgress(show: Boolean) {
        progressBar.isGone = !show
        priceTextView.isVisible = !show
    }

    fun setBubbleColor(@ColorInt bubbleColor: Int) {
        backgroundPaint.color = bubbleColor
        invalidate()
    }

    fun setText(text: String) {
        priceTextView.text = text
        // New text can change the bubble's width, and the background rectangle follows the width,
        // so a fresh layout pass is requested.
        requestLayout()
        invalidate()
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        backroundRect.right = width.toFloat()
        canvas.drawRoundRect(backroundRect, dpToPx(BUBBLE_BACKGROUND_RADIUS_DP), dpToPx(BUBBLE_BACKGROUND_RADIUS_DP), backgroundPaint)
        // The triangle starts 1dp above the rectangle's bottom so the two shapes overlap with no
        // seam. With a 10dp leg, the base runs from x-10dp to x+10dp at 33dp and the tip sits at
        // 43dp.
        drawTriangle(canvas, width / 2f, dpToPx(BUBBLE_TEXT_HEIGHT_DP - 1f), dpToPx(BUBBLE_TRIANGLE_LEG), backgroundPaint)
    }

    /**
     * height is both the half-width of the base and the depth of the point below y.
     */
    private fun drawTriangle(canvas: Canvas, x: Float, y: Float, height: Float, paint: Paint) {
        trianglePath.reset()
        trianglePath.moveTo(x, y)
        trianglePath.lineTo(x - height, y)
        trianglePath.lineTo(x, y + height)
        trianglePath.lineTo(x + height, y)
        trianglePath.lineTo(x, y)
        trianglePath.close()
        canvas.drawPath(trianglePath, paint)
    }

    companion object {
        private const val BUBBLE_BACKGROUND_RADIUS_DP = 17f
        private const val BUBBLE_TEXT_HEIGHT_DP = 34f
        private const val BUBBLE_TRIANGLE_LEG = 10f
    }
}
