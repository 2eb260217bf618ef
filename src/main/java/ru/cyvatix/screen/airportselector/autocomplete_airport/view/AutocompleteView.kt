/*
 * Base for search views: subclasses forward text edits to onSearchTextChanged and handle focus and
 * hint text.
 */
package ru.cyvatix.screen.airportselector.autocomplete_airport.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

abstract class AutocompleteView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    var onSearchTextChanged: ((String) -> Unit)? = null
    abstract fun focusOnEditText()
    abstract fun setHintText(hintText: String)
}
