/*
 * Builds and shows the AlertDialogs of the hotels screens and returns each one, so the caller can
 * keep and dismiss it. All but the sharing wait dialog go through the private show, which runs the
 * DialogBuilder block, sets cancelability and an optional key listener, then shows the dialog.
 * Button blocks either call runAction on a passed OnDismissDialogListener or hand a plain lambda
 * straight to listener.
 */
package com.calbelor.ui

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.calbelor.api.error.ApiRequestError
import com.calbelor.ui.dialog.OnDismissDialogListener
import com.calbelor.ui.kotlin.DialogBuilder
import com.ixdelia.utils.BuildInfo

/**
 * The hotels screens' dialogs. Each button runs its listener after the dialog is dismissed.
 */
object Dialogs {

    /**
     * It has no buttons and can't be cancelled, so it stays until the caller dismisses the
     * returned dialog.
     */
    fun showShareWaitingDialog(activity: Activity): AlertDialog =
        AlertDialog.Builder(activity)
            .setMessage(R.string.hl_waiting_message)
            .setCancelable(false)
            .show()

    fun showOfferOutdatedAlert(
        activity: Activity,
        updateListener: OnDismissDialogListener,
        cancelListener: OnDismissDialogListener
    ): AlertDialog = show(activity) {
        setTitle(R.string.hl_dialog_offer_outdated_title)
        setMessage(R.string.hl_dialog_offer_outdated_message)
        // runAction calls only the listener's action, so the listener's own click handling is not
        // used here.
        firstButton { setText(R.string.hl_dialog_update); listener { updateListener.runAction() } }
        secondButton { setText(R.string.hl_dialog_cancel); listener { cancelListener.runAction() } }
    }

    /**
     * Same title and message as showSearchPrefsChangedDialog, but the restart action is a plain
     * lambda.
     */
    fun showCurrencyChangedRestartSearchDialog(context: Context, onRestart: () -> Unit): AlertDialog = show(context) {
        setTitle(R.string.hl_currency_changed)
        setMessage(R.string.hl_booking_confirm_restart_search_description)
        firstButton { setText(R.string.hl_btn_restart_search); listener(onRestart) }
        secondButton { setText(R.string.hl_dialog_cancel) }
    }

    /**
     * Explains why the location is needed; on an instant app the permission can't be asked, and
     * when it was denied the user is sent to the settings (onDismissListener).
     */
    fun showLocationPermissionDialog(
        context: Activity,
        buildInfo: BuildInfo,
        onCancelListener: OnDismissDialogListener? = null,
        onDismissListener: OnDismissDialogListener
    ): AlertDialog = show(context) {
        // Instant builds get their own message; the settings button is the same either way.
        setMessage(
            if (buildInfo.isInstant) R.string.hl_location_permission_instant_app_message
            else R.string.hl_location_permission_denied_message
        )
        firstButton { setText(R.string.hl_dialog_to_settings); listener { onDismissListener.runAction() } }
        // onCancelListener is optional; when it is null, Cancel runs nothing.
        secondButton { setText(R.string.hl_dialog_cancel); listener { onCancelListener?.runAction() } }
    }

    fun showDeleteFromFavoritesDialog(activity: Activity, hotelName: String, onConfirm: () -> Unit): AlertDialog = show(activity) {
        setTitle(R.string.hl_favorites_remove_hotel_dialog_title)
        // The hotel name fills the resource's format argument.
        setMessage(activity.getString(R.string.hl_favorites_remove_hotel_dialog_message, hotelName))
        firstButton { setText(R.string.hl_dialog_remove); listener(onConfirm) }
        secondButton { setText(R.string.hl_dialog_cancel) }
    }

    /** The search params changed (currency, for example): the search can be started again. */
    fun showSearchPrefsChangedDialog(activity: Activity, onRestart: OnDismissDialogListener): AlertDialog = show(activity) {
        setTitle(R.string.hl_currency_changed)
        setMessage(R.string.hl_booking_confirm_restart_search_description)
        firstButton { setText(R.string.hl_btn_restart_search); listener { onRestart.runAction() } }
        secondButton { setText(R.string.hl_dialog_cancel) }
    }

    fun showNoHotelsDialogWithDeadEnd(
        activity: Activity,
        onDismiss: OnDismissDialogListener,
        onKeyListener: DialogInterface.OnKeyListener
    ): AlertDialog = show(activity, cancelable = false, onKeyListener = onKeyListener) {
        setTitle(R.string.hl_no_hotels)
        setMessage(R.string.hl_search_empty_results_with_dead_end)
        firstButton { setText(R.string.hl_dialog_ok); listener { onDismiss.runAction() } }
    }

    /** A failed search; the message says whether the network or the server failed. */
    fun showNetworkErrorDialog(
        activity: Activity,
        error: ApiRequestError?,
        onDismiss: OnDismissDialogListener,
        onKeyListener: DialogInterface.OnKeyListener
    ): AlertDialog = show(activity, cancelable = false, onKeyListener = onKeyListener) {
        setTitle(R.string.hl_error_title_network)
        // A null error or a NETWORK kind gives the network message; any other kind shows the
        // error's own message, falling back to the network message when that is null. The title
        // stays the network one in every case.
        setMessage(
            if (error == null || error.kind == ApiRequestError.Kind.NETWORK) {
                activity.getString(R.string.hl_error_message_network)
            } else {
                error.message ?: activity.getString(R.string.hl_error_message_network)
            }
        )
        firstButton { setText(R.string.hl_dialog_ok); listener { onDismiss.runAction() } }
    }

    fun showLocationChangedDialog(context: Activity, onDismissListener: OnDismissDialogListener): AlertDialog = show(context) {
        setTitle(R.string.hl_dialog_location_changed_title)
        setMessage(R.string.hl_dialog_location_changed_message)
        firstButton { setText(R.string.hl_dialog_location_changed_btn_restart); listener { onDismissListener.runAction() } }
        secondButton { setText(R.string.hl_dialog_cancel) }
    }

    /**
     * cancelable defaults to true, and a key listener is set only when one is given.
     */
    private fun show(
        context: Context,
        cancelable: Boolean = true,
        onKeyListener: DialogInterface.OnKeyListener? = null,
        build: DialogBuilder.() -> Unit
    ): AlertDialog {
        val dialog = DialogBuilder(AlertDialog.Builder(context)).apply(build).create()
        // This is set on the created dialog, so it overrides whatever the block set on the
        // builder.
        dialog.setCancelable(cancelable)
        onKeyListener?.let(dialog::setOnKeyListener)
        // The dialog is shown before it is returned, so callers always get a visible dialog.
        dialog.show()
        return dialog
    }
}
