/*
 * Replaces the TextView's text with str wrapped in a RoundedBackgroundColorSpan that uses the
 * given colour, padding and radius.
 */
package cyvatix.common.ui.text

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.Px

fun TextView.setRoundedBackgroundText(
    str: String,
    @ColorInt color: Int,
    @Px padding: Float = 0f,
    @Px radius: Float = 0f,
) {
    // Sets a transparent shadow whose radius equals the corner radius, with zero offsets.
    setShadowLayer(
        /* radius= */
        radius,
        /* dx= */
        0f,
        /* dy= */
        0f,
        /* color= */
        Color.TRANSPARENT,
    )

    val builder = SpannableStringBuilder()
    val span = RoundedBackgroundColorSpan(
        backgroundColor = color,
        padding = padding,
        radius = radius,
    )

    val start = builder.length
    builder.append(str)
    builder.setSpan(span, start, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    text = SpannedString(builder)
}
