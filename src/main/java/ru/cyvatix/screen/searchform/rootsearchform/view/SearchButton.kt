/*
 * Falls back to the search label only when the layout and style gave the button no text.
 */
package ru.cyvatix.screen.searchform.rootsearchform.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import ru.cyvatix.base.R

/**
 * The search form's "Search" button.
 */
class SearchButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    /**
     * Kotlin runs init after the AppCompatButton constructor has applied the attributes, so text
     * set in the layout is kept.
     */
    init {
        if (text.isNullOrEmpty()) {
            setText(R.string.search_btn_text)
        }
    }
}
