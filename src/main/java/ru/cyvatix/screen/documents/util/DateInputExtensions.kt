package ru.cyvatix.screen.documents.util

import android.text.InputType
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import ru.cyvatix.ui.views.DateTextWatcher
import ru.cyvatix.ui.views.TextInputLayout

/**
 * Date fields of the document form are typed as digits; the dots of DD.MM.YYYY are put in while
 * typing.
 */
fun TextInputLayout.setUpDateInputView() {
    setInputType(InputType.TYPE_CLASS_NUMBER)
    addTextChangedListener(DateTextWatcher(this))
}

/**
 * The keyboard's "next" key runs action instead of moving the focus, e.g. to open a picker that
 * has no text field of its own.
 */
fun TextInputLayout.handleInputNextButtonPressed(action: () -> Unit) {
    setImeOptions(EditorInfo.IME_ACTION_NEXT)
    // Returning true consumes NEXT, so the focus stays; other actions keep their default handling.
    setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            action()
            true
        } else {
            false
        }
    })
}
