package com.calbelor.ui.dialog

import android.view.View

/**
 * A dialog button's click listener: dismisses the dialog, then runs the action.
 */
class OnDismissDialogListener(
    private val action: (() -> Unit)? = null
) : DismissDialogListener() {

    override fun onSafeClick(v: View) {
        // The parent dismisses the dialog first, so the action runs after it is gone.
        super.onSafeClick(v)
        runAction()
    }

    /** Runs the action without a click (for dialogs that dismiss themselves). */
    fun runAction() {
        action?.invoke()
    }
}
