/*
 * Carries out navigation for the purchase screen by forwarding each request to the app, auth or
 * sharing router it was given. The presenter calls it to open the passenger sheet, the login
 * screen, document creation and ticket sharing.
 */
package ru.cyvatix.screen.purchase_browser

import cyvatix.common.navigation.AppRouter

import javax.inject.Inject

import ru.cyvatix.base.R
import ru.cyvatix.mvp.router.BaseActivityRouter
import ru.cyvatix.screen.auth.AuthRouter
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider
import ru.cyvatix.screen.documents.DocumentCreationActivity
import ru.cyvatix.screen.purchase_browser.passengers.PassengersBottomSheetFragment
import ru.cyvatix.screen.ticketdetails.model.TicketShareModel
import ru.cyvatix.screen.ticketdetails.router.TicketMailRouter

class PurchaseBrowserRouter @Inject constructor(
    activityProvider: BaseActivityProvider,
    private val appRouter: AppRouter,
    private val sharingRouter: TicketMailRouter,
    private val authRouter: AuthRouter,
) : BaseActivityRouter(activityProvider) {

    fun openNewPassengerScreen() {
        // Document creation starts only when an activity is available, but the modal sheet is
        // closed either way.
        activity()?.let { DocumentCreationActivity.create(it) }
        appRouter.closeModalBottomSheet()
    }

    fun showPassengerSelectionBottomSheet() {
        appRouter.openModalBottomSheet(PassengersBottomSheetFragment())
    }

    fun openLoginScreen() {
        // Opens login with the "browser" source and the documents title and description texts.
        authRouter.openAuthScreen("browser", R.string.login_title_docs, R.string.login_description_docs)
    }

    fun shareTicket(ticketShareModel: TicketShareModel) {
        sharingRouter.sendEmail(ticketShareModel)
    }
}
