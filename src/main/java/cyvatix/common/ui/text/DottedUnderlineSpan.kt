/*
 * Draws the span's text with the supplied paint, then strokes a dashed horizontal line below the
 * baseline to form a dotted underline. Sizes come from dpToPx at construction, using the system
 * display density. The line length is measured once from spannableString and cached, while getSize
 * reports the width of the actual text range.
 */
package cyvatix.common.ui.text

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.text.style.ReplacementSpan
import androidx.annotation.ColorInt

/**
 * Replacement span that add a dot-like underline to the origin span.
 */
class DottedUnderlineSpan(@ColorInt colorInt: Int, private val spannableString: String) : ReplacementSpan() {

    /**
     * Each dash is dotWidth long and stroked at the same width, with dotsGap between dashes; at
     * density 2, dotWidth is 2*2+0.5 = 4.5px.
     */
    private val dotWidth = dpToPx(2f)
    private val dotsGap = dpToPx(3f)
    private val yOffset = dpToPx(4f)

    private val customPaint: Paint = Paint()
    private val path: Path = Path()

    /**
     * Null until the first draw, then holds the measured width of spannableString, which later
     * draws reuse even if the paint changes.
     */
    private var spanLength: Float? = null

    init {
        customPaint.apply {
            this.color = colorInt
            style = Paint.Style.STROKE
            pathEffect = DashPathEffect(floatArrayOf(dotWidth, dotsGap), 0f)
            strokeWidth = dotWidth
        }
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint,
    ) {
        canvas.drawText(text, start, end, x, y.toFloat(), paint)
        // The path is reset before each draw, so only the current segment is drawn.
        path.apply {
            reset()
            moveTo(x, y + yOffset)
            lineTo(x + getSpanLength(paint), y + yOffset)
        }
        canvas.drawPath(path, customPaint)
    }

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?) =
        paint.measureText(text, start, end).toInt()

    private fun getSpanLength(paint: Paint): Float =
        spanLength ?: paint.measureText(spannableString).also {
            spanLength = it
        }

    /**
     * Converts dp to pixels
     */
    @Deprecated(
        message = "Use dimens.xml values instead",
    )
    fun dpToPx(dp: Float) = dp * Resources.getSystem().displayMetrics.density + 0.5f
}
