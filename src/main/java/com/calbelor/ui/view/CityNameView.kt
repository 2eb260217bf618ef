package com.calbelor.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The name of the city shown over its photo on the search form.
 */
class CityNameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Sets only the text; the look comes from the layout and the textViewStyle default.
     */
    fun bindTo(name: String) {
        text = name
    }
}
