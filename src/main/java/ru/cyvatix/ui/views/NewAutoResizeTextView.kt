package ru.cyvatix.ui.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat

/**
 * Single-line text view that shrinks its text, down to [MIN_TEXT_SIZE_SP], until it fits its
 * width; the size set in the layout is the largest.
 */
class NewAutoResizeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        maxLines = 1
        // textSize is in px and already holds the size from the layout and style, applied by the
        // superclass constructor.
        val maxTextSizePx = textSize.toInt()
        val minTextSizePx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, MIN_TEXT_SIZE_SP, resources.displayMetrics
        ).toInt().coerceAtMost(maxTextSizePx - 1).coerceAtLeast(1)
        // Steps of 1 px between minimum and maximum.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            this, minTextSizePx, maxTextSizePx, 1, TypedValue.COMPLEX_UNIT_PX
        )
    }

    companion object {
        private const val MIN_TEXT_SIZE_SP = 8f
    }
}
