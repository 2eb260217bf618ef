/*
 * Builds a plain-text share intent for a ticket and opens the system chooser from the current
 * activity, or shows a toast when no app can take it. The subject joins the share title and the
 * first segment's route with ": " and drops blank parts. The body is the description, a newline
 * and the ticket link.
 */
package ru.cyvatix.screen.ticketdetails.router

import android.app.Application
import android.content.Intent

import javax.inject.Inject

import ru.cyvatix.base.R
import ru.cyvatix.mvp.router.BaseActivityRouter
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider
import ru.cyvatix.screen.ticketdetails.model.TicketShareModel
import ru.cyvatix.statistics.ReferringScreenRepositoryInterface
import ru.cyvatix.ui.toast.Toasts
import timber.log.Timber

/**
 * Shares a ticket link through the apps that can send text (mail first of all). The subject names
 * the route of the ticket, the body holds the link.
 */
class TicketMailRouter @Inject constructor(
    private val application: Application,
    activityProvider: BaseActivityProvider,
    private val referringScreenRepository: ReferringScreenRepositoryInterface,
) : BaseActivityRouter(activityProvider) {

    fun sendEmail(shareModel: TicketShareModel) {
        // Returns without doing anything when no activity is attached.
        val activity = activity() ?: return
        val segments = shareModel.searchParams.segments
        val route = segments.firstOrNull()?.let { "${it.origin} — ${it.destination}" }.orEmpty()
        // Example: title "Ticket" with a first segment from A to B gives "Ticket: A — B". With no
        // segments the route is empty and is filtered out, leaving just "Ticket".
        val subject = listOf(application.getString(R.string.ticket_share_title), route)
            .filter { it.isNotBlank() }
            .joinToString(": ")
        val message = application.getString(R.string.ticket_share_description) + "\n" + shareModel.url
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, message)
        }
        Timber.d("Ticket shared from %s", referringScreenRepository.getCurrentReferringScreen())
        // resolveActivity checks the plain intent, not the chooser, so the toast shows when no app
        // handles a text/plain send.
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(Intent.createChooser(intent, application.getString(R.string.share)))
        } else {
            Toasts.showNoMailApp(activity)
        }
    }
}
