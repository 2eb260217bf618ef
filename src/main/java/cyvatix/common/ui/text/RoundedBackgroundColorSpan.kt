package cyvatix.common.ui.text

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import androidx.annotation.ColorInt
import androidx.annotation.Px
import kotlin.math.roundToInt

/**
 * Draws the spanned text over a rounded rectangle of backgroundColor. The rectangle spans the text
 * line height and reaches padding beyond the text on both sides; the text keeps its own paint.
 */
class RoundedBackgroundColorSpan(
    @ColorInt private val backgroundColor: Int,
    @Px private val padding: Float = 0f,
    @Px private val radius: Float = 0f,
) : ReplacementSpan() {

    private val rect = RectF()

    /**
     * fm is left untouched, so the line keeps the text's height. Text 40.3 px wide with padding 4
     * gives 48.3, reported as 48.
     */
    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int = (paint.measureText(text, start, end) + 2 * padding).roundToInt()

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val textWidth = paint.measureText(text, start, end)
        // top and bottom are the line's, so the background fills the whole line height.
        rect.set(x, top.toFloat(), x + textWidth + 2 * padding, bottom.toFloat())

        // The paint is shared with the rest of the text. Its colour is restored so the text and
        // later spans draw in their own colour.
        val textColor = paint.color
        paint.color = backgroundColor
        canvas.drawRoundRect(rect, radius, radius, paint)
        paint.color = textColor

        // The text starts padding in from the left edge of the background.
        canvas.drawText(text, start, end, x + padding, y.toFloat(), paint)
    }
}
