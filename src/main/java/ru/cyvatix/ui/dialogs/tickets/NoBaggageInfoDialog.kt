/*
 * Shows an informational alert saying baggage is not included, with only an accept button.
 */
package ru.cyvatix.ui.dialogs.tickets

import android.os.Bundle
import android.view.View
import android.widget.Button

import ru.cyvatix.base.R
import ru.cyvatix.ui.dialogs.base.AsAlertDialog

class NoBaggageInfoDialog : AsAlertDialog() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle(R.string.baggage_not_included_dialog_title)
        setMessage(R.string.baggage_not_included_dialog_message)
        setPositiveBtnText(R.string.baggage_not_included_dialog_accept)

        // The base layout has a negative button, and GONE removes both the button and its space,
        // so the positive button stands alone.
        rootView.findViewById<Button>(R.id.btnNegative).visibility = View.GONE
    }

    companion object {
        fun create(): NoBaggageInfoDialog {
            return NoBaggageInfoDialog()
        }
    }
}
