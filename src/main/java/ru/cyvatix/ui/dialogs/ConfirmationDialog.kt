package ru.cyvatix.ui.dialogs

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import ru.cyvatix.base.R
import ru.cyvatix.ui.dialogs.base.AsAlertDialog

/**
 * Asks the user to confirm an action described by the message; the listener runs only on OK.
 */
class ConfirmationDialog : AsAlertDialog() {

    /**
     * Held only in memory: a dialog recreated by the system just closes on OK.
     */
    private var confirmListener: (() -> Unit)? = null

    @StringRes
    private var messageRes: Int = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Empty title: the message alone asks the question.
        setTitle("")
        // 0 is no resource, so without a message the dialog shows only its buttons.
        if (messageRes != 0) setMessage(messageRes)
        setPositiveBtnText(R.string.label_ok)
        setNegativeBtnText(R.string.cancel)
    }

    override fun onPositiveButtonClick() {
        // The base handling runs before the listener.
        super.onPositiveButtonClick()
        confirmListener?.invoke()
    }

    companion object Factory {

        /**
         * The listener is optional; without one, OK runs nothing extra.
         */
        fun create(@StringRes message: Int, confirmListener: (() -> Unit)? = null): ConfirmationDialog =
            ConfirmationDialog().also {
                it.messageRes = message
                it.confirmListener = confirmListener
            }
    }
}
