package ru.cyvatix.ui.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat

/**
 * Switch whose label uses the Roboto family (sans-serif) whatever the theme's font is.
 */
class RobotoSwitchCompat @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.switchStyle
) : SwitchCompat(context, attrs, defStyleAttr) {

    init {
        // Keeps the style (bold, italic) of the themed typeface and swaps only the family. NORMAL
        // applies when no typeface is set.
        typeface = Typeface.create("sans-serif", typeface?.style ?: Typeface.NORMAL)
    }
}
