/*
 * Shows an error alert whose title and message come from fields that create fills in. A literal
 * message string wins over the message resource id. The negative button runs a caller-supplied
 * listener after the base handling.
 */
package ru.cyvatix.ui.dialogs.error

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import ru.cyvatix.base.R
import ru.cyvatix.ui.dialogs.base.AsAlertDialog

class ErrorDialog : AsAlertDialog() {

    private var messageError: String? = null
    private var titleRes: Int = R.string.dialog_title_error

    @StringRes
    private var messageErrorId: Int = R.string.unknown_error
    /**
     * Defaults to a no-op, so the negative button needs no null check.
     */
    private var negativeButtonListener: (() -> Unit) = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(titleRes)
        setMessage(messageError ?: getString(messageErrorId))
    }

    override fun onNegativeButtonClick() {
        super.onNegativeButtonClick()
        negativeButtonListener()
    }

    companion object Factory {

        @JvmOverloads
        fun create(
            @StringRes messageId: Int = R.string.unknown_error,
            message: String? = null,
            @StringRes title: Int = R.string.dialog_title_error,
            negativeButtonListener: () -> Unit = {},
        ) =
            ErrorDialog()
                .also { dialog ->
                    dialog.titleRes = title
                    dialog.messageError = message
                    dialog.messageErrorId = messageId
                    dialog.negativeButtonListener = negativeButtonListener
                }
    }
}
