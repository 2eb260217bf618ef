/*
 * Phone search toolbar that inflates its own layout into this frame and reports every edit of the
 * text field through onSearchTextChanged. A clear button fades in while there is text and fades
 * out when the field is empty. Tapping it empties the field, which runs the same watcher path, so
 * listeners receive an empty query and the button hides.
 */
package ru.cyvatix.screen.airportselector.autocomplete_airport.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.showKeyboard
import kotlinx.android.synthetic.main.view_toolbar_search.view.*
import ru.cyvatix.base.R
import ru.cyvatix.utils.extentions.fadeIn
import ru.cyvatix.utils.extentions.fadeOut

class AutocompletePhoneView(context: Context, attrs: AttributeSet?) : AutocompleteView(context, attrs) {

    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.view_toolbar_search, this, true)
        // The cursor is shown only while the field has focus.
        editTextMessage.onFocusChangeListener = OnFocusChangeListener { _, hasFocus -> editTextMessage.isCursorVisible = hasFocus }
        editTextMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(text: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                // Listeners are called on every change, including deletions and clears, before the
                // clear button is updated.
                onSearchTextChanged?.invoke(editable.toString())

                if (editable == null || editable.isEmpty()) {
                    ivClearText.fadeOut()
                } else {
                    ivClearText.fadeIn()
                }
            }
        })
        ivClearText.apply {
            // Starts fully transparent because the field starts empty; later visibility comes only
            // from the fades in the watcher.
            alpha = 0f
            setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    // Setting empty text fires afterTextChanged, which reports "" and fades this
                    // button out.
                    editTextMessage.setText("")
                }
            })
        }
    }

    /**
     * Focus is requested before the keyboard is shown, so typed input goes to this field.
     */
    override fun focusOnEditText() {
        editTextMessage.requestFocus()
        editTextMessage.showKeyboard()
    }

    override fun setHintText(hintText: String) {
        editTextMessage.hint = hintText
    }
}
