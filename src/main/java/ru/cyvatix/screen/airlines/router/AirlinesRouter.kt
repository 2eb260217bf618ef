/*
 * Turns airline screen actions into Android navigation: dialing, opening a browser, showing an
 * info bottom sheet and composing feedback email through a chooser intent. Actions that need an
 * activity run only when activity() returns one and otherwise do nothing. sendEmail is the shared
 * email path used by sendFeedback and the typo dialog.
 */
package ru.cyvatix.screen.airlines.router

import android.content.Intent
import android.net.Uri
import cyvatix.common.navigation.AppRouter
import com.calbelor.core.email.composer.FeedbackEmailComposer
import javax.inject.Inject
import ru.cyvatix.base.R
import ru.cyvatix.mvp.router.BaseActivityRouter
import ru.cyvatix.screen.airlines.AirlineInfoFragment
import ru.cyvatix.screen.airlines.model.AirlineViewModel
import ru.cyvatix.screen.browser.BrowserActivity
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider
import ru.cyvatix.ui.dialogs.airlines.AirlineTypoDialog
import ru.cyvatix.ui.toast.Toasts
import ru.cyvatix.utils.email.FeedbackSubjectComposer

class AirlinesRouter @Inject constructor(
    activityProvider: BaseActivityProvider,
    val appRouter: AppRouter,
    val emailComposer: FeedbackEmailComposer,
    val subjectComposer: FeedbackSubjectComposer

) : BaseActivityRouter(activityProvider) {

    /**
     * The url argument becomes the recipient address; the subject is built from the name.
     */
    fun sendFeedback(url: String, name: String) {
        activity()?.let { activity ->
            sendEmail(
                address = url,
                subject = subjectComposer.composePartnerEmailSubject(name)
            )
        }
    }

    /**
     * ACTION_DIAL only fills the dialer with the number, so no call permission is needed. If no
     * app can handle it, a toast is shown instead.
     */
    fun call(phone: String) {
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$phone")
        }
        activity()?.run {

            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            } else {
                Toasts.showNoCallApp(this)
            }
        }
    }

    fun openBrowser(url: String, title: String) {
        activity()?.also {
            BrowserActivity.createDefaultBrowser(it, url, title)
        }
    }

    /**
     * The subject is fixed when the dialog is created. The typed message is emailed later with no
     * address given.
     */
    fun showTypeDialog(airlineName: String) {
        activity()?.apply {

            val subject = subjectComposer.composePartnerEmailSubject(airlineName)
            dialogDelegate.createDialog(
                AirlineTypoDialog.create { message ->
                    this@AirlinesRouter.sendEmail(subject = subject, message = message)
                }
            )
        }
    }

    /**
     * Needs no activity; the airline name is passed along with the fragment.
     */
    fun showAirlineInfo(airlineModel: AirlineViewModel) {
        appRouter.openModalBottomSheet(
            AirlineInfoFragment.create(airlineModel),
            airlineModel.name
        )
    }

    fun sendEmail(address: String? = null, subject: String, message: String? = null) {
        activity()?.apply {
            val intent = emailComposer.prepareEmailIntent(
                chooserTitle = getString(R.string.label_choose_mail_app),
                subject = subject,
                address = address,
                message = message,
                attachLog = false
            )
            // resolveActivity keeps startActivity from throwing when no app can take the intent;
            // in that case a toast is shown.
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            } else {
                Toasts.showNoMailApp(this)
            }
        }
    }
}
