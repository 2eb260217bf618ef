/*
 * Extensions that wrap whatever a builder lambda appends in a span: a typeface, a click handler, a
 * rounded background, or a coloured clickable run. Each one records the builder length before
 * appending, appends, then spans from that start to the new end with SPAN_EXCLUSIVE_EXCLUSIVE, so
 * text appended later at either edge is not covered.
 */
package cyvatix.common.ui.text

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.Px
import cyvatix.common.ui.util.DoubleClickPreventer
import java.util.concurrent.TimeUnit

inline fun SpannableStringBuilder.typeface(typeface: Typeface, builderAction: SpannableStringBuilder.() -> Unit): SpannableStringBuilder {
    val span = TypefaceSpan(typeface)
    val start = length

    builderAction.invoke(this)

    // If builderAction appends nothing, start equals length and the span covers an empty range.
    setSpan(span, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    return this
}

fun SpannableStringBuilder.clickable(
    onClick: (View) -> Unit,
    builderAction: SpannableStringBuilder.() -> Unit,
): SpannableStringBuilder {
    val span = object : ClickableSpan() {

        // Each span instance holds its own preventer; when preventDoubleClick returns true, the
        // click is dropped before onClick runs.
        private val doubleClickPreventer = DoubleClickPreventer(300, TimeUnit.MILLISECONDS)

        override fun onClick(view: View) {
            if (doubleClickPreventer.preventDoubleClick()) {
                return
            }

            onClick.invoke(view)
        }

        override fun updateDrawState(textPaint: TextPaint) {
            // Clears the underline that ClickableSpan draws by default and leaves the text colour
            // as the paint already has it.
            textPaint.isUnderlineText = false
        }
    }
    val start = length

    builderAction.invoke(this)

    setSpan(span, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    return this
}

fun SpannableStringBuilder.appendClickable(text: String, @ColorInt textColor: Int, onClick: (View) -> Unit): SpannableStringBuilder {
    val clickableSpan = object : ClickableSpan() {
        private val doubleClickPreventer = DoubleClickPreventer(300, TimeUnit.MILLISECONDS)

        override fun onClick(view: View) {
            if (doubleClickPreventer.preventDoubleClick()) {
                return
            }
            onClick.invoke(view)
        }

        override fun updateDrawState(textPaint: TextPaint) {
            textPaint.isUnderlineText = false
        }
    }
    val start = length
    val colorSpan = ForegroundColorSpan(textColor)
    // Both start and end hold the length before append, so the colour span and the click span
    // cover exactly the appended text.
    val end = length
    append(text)
    setSpan(colorSpan, end, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    setSpan(clickableSpan, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

inline fun SpannableStringBuilder.roundedBackgroundSpan(
    @ColorInt color: Int,
    @Px padding: Float = 0f,
    @Px radius: Float = 0f,
    builderAction: SpannableStringBuilder.() -> Unit,
) {
    val span = RoundedBackgroundColorSpan(
        backgroundColor = color,
        padding = padding,
        radius = radius,
    )
    val start = length

    builderAction.invoke(this)

    setSpan(span, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}
