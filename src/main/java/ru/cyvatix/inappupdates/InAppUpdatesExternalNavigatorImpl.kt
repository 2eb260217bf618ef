/*
 * Shows the install prompt for a flexible update that has finished downloading, as a snackbar that
 * stays until the user dismisses it or acts on it.
 */
package ru.cyvatix.inappupdates

import cyvatix.flights.inappupdates.di.InAppUpdatesExternalNavigator
import com.google.android.material.snackbar.Snackbar
import ru.cyvatix.base.R
import ru.cyvatix.ui.SnackbarDelegate

class InAppUpdatesExternalNavigatorImpl(
    private val snackbarDelegate: SnackbarDelegate
) : InAppUpdatesExternalNavigator {

    /**
     * The callback runs when the user taps the install action.
     */
    override fun showFlexibleUpdateDownloadedMessage(onApproveButtonClicked: () -> Unit) {
        snackbarDelegate.showSnackbar(
            R.string.update_has_been_downloaded,
            R.string.install,
            onApproveButtonClicked,
            Snackbar.LENGTH_INDEFINITE
        )
    }
}
