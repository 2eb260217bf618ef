/*
 * Applies a Typeface for both drawing and measuring, simulating bold or italic that the previous
 * typeface had but the new one lacks.
 */
package cyvatix.common.ui.text

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class TypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {

    override fun updateDrawState(drawState: TextPaint) {
        applyTypeface(drawState)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyTypeface(paint)
    }

    fun applyTypeface(paint: TextPaint) {
        val oldStyle = paint.typeface?.style ?: 0
        // Keeps style bits that are on the old typeface but not the new one: an old BOLD_ITALIC
        // with a BOLD typeface leaves ITALIC, so the text is skewed by -0.25.
        val futureStyle = oldStyle and typeface.style.inv()

        if (futureStyle and Typeface.BOLD != 0) {
            paint.setFakeBoldText(true)
        }

        if (futureStyle and Typeface.ITALIC != 0) {
            paint.textSkewX = -0.25f
        }

        paint.flags = paint.flags or (Paint.ANTI_ALIAS_FLAG or Paint.SUBPIXEL_TEXT_FLAG)
        paint.setTypeface(typeface)
    }
}
