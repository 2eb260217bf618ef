/*
 * Shows a calendar-permission rationale that offers to open settings or cancel, and runs
 * caller-supplied lambdas for each button. Callers build it through Factory.create, which stores
 * both callbacks on the new instance before it is shown. The texts are applied once the view
 * exists.
 */
package ru.cyvatix.ui.dialogs.afterbuy

import android.os.Bundle
import android.view.View

import ru.cyvatix.base.R
import ru.cyvatix.ui.dialogs.base.AsAlertDialog

class CalendarPermissionsDialog : AsAlertDialog() {

    private var positiveClick: (() -> Unit)? = null
    private var negativeClick: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.settings_dialog_title)
        setMessage(R.string.text_calendar_rationale)
        setPositiveBtnText(R.string.open_settings)
        setNegativeBtnText(R.string.btn_cancel)
    }

    override fun onPositiveButtonClick() {
        super.onPositiveButtonClick()
        positiveClick?.invoke()
    }

    override fun onNegativeButtonClick() {
        super.onNegativeButtonClick()
        negativeClick?.invoke()
    }

    companion object Factory {
        /**
         * Either callback may be omitted. A null one leaves that button doing only what the base
         * class does.
         */
        fun create(
            positiveClick: (() -> Unit)? = null,
            negativeClick: (() -> Unit)? = null
        ) : CalendarPermissionsDialog {
            val calendarPermissionsDialog = CalendarPermissionsDialog()
            calendarPermissionsDialog.positiveClick = positiveClick
            calendarPermissionsDialog.negativeClick = negativeClick
            return calendarPermissionsDialog
        }
    }
}
