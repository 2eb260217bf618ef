/*
 * Keeps a single-line, end-ellipsized TextView and, on each measure, shrinks the text one pixel at
 * a time until the last line is no longer ellipsized or the next size would not exceed
 * minTextSize.
 */
package ru.cyvatix.ui.views

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView

@Deprecated("Use TextView with app:autoSizeTextType=\"uniform\" instead")
class AutoResizeTextView(context: Context, attrs: AttributeSet) : TextView(context, attrs) {

    init {
        isSingleLine = true
        setLines(1)
        ellipsize = TextUtils.TruncateAt.END
    }

    /**
     * Lower bound in pixels, compared against textSize, which is also in pixels. A step to a size
     * equal to or below it is never applied, so the text can stay ellipsized.
     */
    var minTextSize: Int = 0

    // Shrinks the text by one pixel per pass while the last line is still ellipsized
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val layout = layout ?: return
        val lineCount = layout.lineCount
        if (lineCount > 0 && layout.getEllipsisCount(lineCount - 1) > 0) {
            val adjustedSize = textSize - 1
            if (adjustedSize > minTextSize) {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, adjustedSize)
                // measure calls onMeasure again, so each pass recurses until the text fits or the
                // bound stops it.
                measure(widthMeasureSpec, heightMeasureSpec)
            }
        }
    }
}
