/*
 * Opens the app's own store listing or a prefilled feedback email from whichever activity the
 * BaseActivityRouter currently provides. Both methods do nothing when no activity is available.
 */
package ru.cyvatix.ui.dialogs.apprate

import android.content.Intent
import android.net.Uri

import com.calbelor.core.email.composer.FeedbackEmailComposer

import javax.inject.Inject

import ru.cyvatix.base.R
import ru.cyvatix.mvp.router.BaseActivityRouter
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider
import ru.cyvatix.ui.toast.Toasts

class RateDialogRouter @Inject constructor(
    activityProvider: BaseActivityProvider,
    private val emailComposer: FeedbackEmailComposer
) : BaseActivityRouter(activityProvider) {

    fun goToPlayMarket() {
        activity()?.apply {
            val uri: Uri = Uri.parse("market://details?id=" + packageName)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // Checks that some installed app handles the market URI before starting it, and shows
            // a toast instead when none does.
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            } else {
                Toasts.showNoGoogleApp(this)
            }
        }
    }

    fun goToFeedback(rating: Int) {
        val activity = activity() ?: return
        // The rating both picks the plural form and fills in the number, so 2 gives the plural
        // text for two stars as the mail body.
        val rateString = activity.resources.getQuantityString(R.plurals.rating_stars_count, rating, rating)
        val subject = activity.getString(R.string.text_general_mail_subject)
        val intent = emailComposer.prepareEmailIntent(
            chooserTitle = activity.getString(R.string.label_choose_mail_app),
            subject = subject,
            message = rateString,
            attachLog = false,
        )
        activity.startActivity(intent)
    }
}
