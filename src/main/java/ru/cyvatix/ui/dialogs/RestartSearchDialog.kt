/*
 * Sets fixed texts once the view exists. On the positive button it runs the base handler first,
 * then the callback given to create.
 */
package ru.cyvatix.ui.dialogs

import android.os.Bundle
import android.view.View
import ru.cyvatix.base.R
import ru.cyvatix.ui.dialogs.base.AsAlertDialog

/**
 * Warns that a change (e.g. of currency) restarts the current search; [onConfirm] runs only when
 * the user agrees.
 */
class RestartSearchDialog : AsAlertDialog() {

    /**
     * Held only in memory, not in the fragment's arguments. A dialog the system recreates
     * therefore has no callback, and OK then runs just the base handler.
     */
    private var onConfirm: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.dialog_restart_search_title)
        setMessage(R.string.dialog_restart_search_message_default)
        setPositiveBtnText(R.string.dialog_restart_search_positive)
        setNegativeBtnText(R.string.dialog_restart_search_negative)
    }

    override fun onPositiveButtonClick() {
        super.onPositiveButtonClick()
        onConfirm?.invoke()
    }

    companion object Factory {
        fun create(onConfirm: () -> Unit): RestartSearchDialog =
            RestartSearchDialog().also { it.onConfirm = onConfirm }
    }
}
