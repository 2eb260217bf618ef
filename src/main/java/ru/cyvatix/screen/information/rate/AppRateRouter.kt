/*
 * Carries out the rate screen's navigation on the current activity. It either opens the store
 * listing for this package or shows a support-contacts dialog, and in both cases it then closes
 * the modal bottom sheet through AppRouter. When no activity is available, the store or dialog
 * step is skipped, but the sheet is still closed.
 */
package ru.cyvatix.screen.information.rate

import android.content.Intent
import android.net.Uri
import cyvatix.common.navigation.AppRouter
import javax.inject.Inject
import ru.cyvatix.mvp.router.BaseActivityRouter
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider
import ru.cyvatix.screen.supportcontacts.PresentationSupportContact
import ru.cyvatix.screen.supportcontacts.SupportContactsDialogFragment
import ru.cyvatix.ui.toast.Toasts

class AppRateRouter @Inject constructor(
    activityProvider: BaseActivityProvider,
    private val appRouter: AppRouter,
) : BaseActivityRouter(activityProvider) {

    fun openGooglePlay() {
        val activity = activity()
        if (activity != null) {
            val googlePlayIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.packageName)
            )
            // resolveActivity returns null when no installed app handles the market URI. In that
            // case a toast is shown instead of starting an activity that would throw
            // ActivityNotFoundException.
            val marketFound = googlePlayIntent.resolveActivity(activity.packageManager) != null
            if (marketFound) {
                activity.startActivity(googlePlayIntent)
            } else {
                Toasts.showNoGoogleApp(activity)
            }
        }
        closeAppRate()
    }

    fun openSupportContactsDialog(contacts: List<PresentationSupportContact>) {
        activity()?.run {
            // If dialogDelegate is null, no dialog appears, but the sheet still closes below.
            dialogDelegate?.createDialog(
                SupportContactsDialogFragment.create(contacts)
            )
        }
        closeAppRate()
    }

    fun closeAppRate() {
        appRouter.closeModalBottomSheet()
    }
}
