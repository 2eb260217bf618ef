/*
 * Asks the user to update outdated tickets. The callback given to create runs after the base class
 * has handled the positive click. The cancel button gets only the base class handling.
 */
package ru.cyvatix.ui.dialogs.tickets

import android.os.Bundle
import android.view.View

import ru.cyvatix.base.R
import ru.cyvatix.ui.dialogs.base.AsAlertDialog

class OutdatedTicketsDialog : AsAlertDialog() {

    /**
     * Null when create got no callback, and then the update button does nothing beyond the base
     * behaviour.
     */
    private var updateListener: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle(R.string.ticket_outdated_alert_title)
        setMessage(R.string.ticket_outdated_alert_message)
        setPositiveBtnText(R.string.ticket_outdated_alert_btn_update)
        setNegativeBtnText(R.string.ticket_outdated_alert_btn_cancel)
    }

    override fun onPositiveButtonClick() {
        super.onPositiveButtonClick()
        updateListener?.invoke()
    }

    companion object {
        /**
         * The callback is kept in a plain field, so only the instance returned here carries it.
         */
        fun create(onUpdateClicked: (() -> Unit)? = null): OutdatedTicketsDialog {
            val updateTicketsDialog = OutdatedTicketsDialog()
            updateTicketsDialog.updateListener = onUpdateClicked
            return updateTicketsDialog
        }
    }
}
