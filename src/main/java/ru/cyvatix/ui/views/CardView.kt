/*
 * Subclasses the AndroidX CardView and turns off corner-overlap prevention at construction, so
 * every subclass inherits that setting.
 */
package ru.cyvatix.ui.views

import android.content.Context
import android.util.AttributeSet

open class CardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : androidx.cardview.widget.CardView(context, attrs, defStyleAttr) {
    init {
        preventCornerOverlap = false
    }
}
