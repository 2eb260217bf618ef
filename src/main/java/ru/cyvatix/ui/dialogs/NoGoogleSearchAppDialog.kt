package ru.cyvatix.ui.dialogs

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import ru.cyvatix.base.R
import ru.cyvatix.ui.dialogs.base.AsAlertDialog
import timber.log.Timber

/**
 * Tells the user that the Google app is missing and offers to install it from the store.
 */
class NoGoogleSearchAppDialog : AsAlertDialog() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.google_app_inv_title)
        setMessage(R.string.google_app_inv_msg)
        setPositiveBtnText(R.string.google_app_inv_install)
        // Empty text for the negative button, so install is the only labelled choice.
        setNegativeBtnText("")
    }

    override fun onPositiveButtonClick() {
        super.onPositiveButtonClick()
        try {
            // Opens the Google app's store page; a device with no store app throws here.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$GOOGLE_APP_PACKAGE")))
        } catch (e: ActivityNotFoundException) {
            // Logged only: the user sees no error.
            Timber.w(e)
        }
    }

    companion object {
        /**
         * The package whose store page the install button opens.
         */
        private const val GOOGLE_APP_PACKAGE = "com.google.android.googlequicksearchbox"
    }
}
