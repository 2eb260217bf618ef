/*
 * Wraps an already-built AlertDialog in a retained DialogFragment, so the fragment manager shows
 * it and keeps it across recreation, and passes cancellation on to an optional callback. Instances
 * must come from create, because dialog is lateinit and both getDialog and onCreateDialog read it.
 * dismissSafely dismisses at once when the dialog is showing; otherwise it sets dismissOnShow, and
 * onResume then dismisses the fragment.
 */
package com.calbelor.ui.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

class AlertDialogFragment : DialogFragment() {

    private lateinit var dialog: AlertDialog
    private var dismissOnShow: Boolean = false
    private var onCancelListener: (() -> Unit)? = null

    override fun getDialog(): Dialog = dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = dialog

    override fun onResume() {
        super.onResume()
        if (dismissOnShow) {
            dismiss()
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCancelListener?.invoke()
    }

    override fun onDestroyView() {
        (if (retainInstance) dialog else null)?.setDismissMessage(null)
        super.onDestroyView()
    }

    fun dismissSafely() {
        if (dialog.isShowing) {
            dismiss()
        } else {
            // Dialog is not shown yet, dismiss it as soon as the fragment resumes
            dismissOnShow = true
        }
    }

    companion object {

        fun create(dialog: AlertDialog, onCancelListener: (() -> Unit)? = null): AlertDialogFragment {
            return AlertDialogFragment().apply {
                this.dialog = dialog
                this.onCancelListener = onCancelListener
            }
        }
    }
}
