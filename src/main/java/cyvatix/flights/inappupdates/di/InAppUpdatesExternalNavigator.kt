/*
 * Asks the host app to show the downloaded-update message, calling back on approval.
 */
package cyvatix.flights.inappupdates.di

interface InAppUpdatesExternalNavigator {
    fun showFlexibleUpdateDownloadedMessage(onApproveButtonClicked: () -> Unit)
}
