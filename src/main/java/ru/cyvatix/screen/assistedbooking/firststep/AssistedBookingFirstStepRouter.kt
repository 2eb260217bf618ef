/*
 * Carries out navigation for the assisted-booking first step. It opens screens and modal bottom
 * sheets through AppRouter, web pages through BrowserActivity, and the login screen through
 * AuthRouter. Most actions look up the current activity with activity() and silently do nothing
 * when it is null. Each bottom-sheet opener hides the keyboard of the focused view after showing
 * the sheet. A few actions finish the activity, ending the flow.
 */
package ru.cyvatix.screen.assistedbooking.firststep

import cyvatix.common.di.scope.ScreenScope
import cyvatix.common.navigation.AppRouter
import cyvatix.common.ui.util.hideKeyboard
import cyvatix.flights.booking.assisted.model.AssistedBookingInitParams
import cyvatix.flights.booking.assisted.model.AssistedBookingParams
import cyvatix.flights.booking.assisted.repository.model.AssistedBookingInitData
import javax.inject.Inject
import ru.cyvatix.base.R
import ru.cyvatix.mvp.router.BaseActivityRouter
import ru.cyvatix.screen.assistedbooking.firststep.help.AssistedBookingHelpFragment
import ru.cyvatix.screen.assistedbooking.firststep.help.AssistedBookingHelpViewModel
import ru.cyvatix.screen.assistedbooking.firststep.ticketinfo.bottomsheet.AssistedTicketBottomSheetFragment
import ru.cyvatix.screen.assistedbooking.payment.PaymentFragment
import ru.cyvatix.screen.auth.AuthRouter
import ru.cyvatix.screen.browser.BrowserActivity
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider
import ru.cyvatix.screen.purchase_browser.passengers.PassengersBottomSheetFragment
import ru.cyvatix.ui.dialogs.assistedBooking.EmailSuggestDialog

/**
 * Screen-scoped, so one router instance is shared within a screen component.
 */
@ScreenScope
class AssistedBookingFirstStepRouter @Inject constructor(
    activityProvider: BaseActivityProvider,
    private val appRouter: AppRouter,
    private val authRouter: AuthRouter
) : BaseActivityRouter(activityProvider) {

    fun openFirstStep(assistedBookingInitData: AssistedBookingInitData, assistedBookingInitParams: AssistedBookingInitParams) {
        // Passes false to openScreen, while openPaymentDetails passes true for the same parameter.
        appRouter.openScreen(AssistedBookingFirstStepFragment.create(assistedBookingInitData, assistedBookingInitParams), false)
    }

    fun closeAssistedBooking() {
        // Ends the whole assisted-booking activity; does nothing when there is no activity.
        activity()?.finish()
    }

    fun openTicketDetailsBottomSheet(
        assistedBookingInitData: AssistedBookingInitData,
        assistedBookingInitParams: AssistedBookingInitParams
    ) {
        activity()?.let { activity ->
            val sheet = AssistedTicketBottomSheetFragment.create(assistedBookingInitData, assistedBookingInitParams)
            // The title comes from resources; the third argument is left null, as for every other
            // bottom sheet here.
            appRouter.openModalBottomSheet(sheet, activity.resources.getString(R.string.assisted_ticket_title), null)

            activity.currentFocus?.hideKeyboard()
        }
    }

    fun openHelpBottomSheet(viewModel: AssistedBookingHelpViewModel) {
        activity()?.let { activity ->
            appRouter.openModalBottomSheet(
                AssistedBookingHelpFragment.create(viewModel),
                activity.resources.getString(R.string.assisted_help_title), null
            )

            activity.currentFocus?.hideKeyboard()
        }
    }

    fun openPaymentDetails(
        assistedBookingParams: AssistedBookingParams,
        assistedBookingInitData: AssistedBookingInitData,
        assistedBookingInitParams: AssistedBookingInitParams
    ) {
        activity()?.let { activity ->
            activity.dialogDelegate.dismissDialog()
            appRouter.openScreen(
                PaymentFragment.create(assistedBookingParams, assistedBookingInitData, assistedBookingInitParams),
                true
            )
        }
    }

    fun openTariffInfo(tariffLink: String) {
        // The link is passed to the browser unchecked, with the localized tariff-info title.
        val url = tariffLink
        activity()?.let { BrowserActivity.createDefaultBrowser(it, url, it.getString(R.string.tariff_info)) }
    }

    fun openTermsOfUse() {
        // Opens a fixed terms-of-use page in the in-app browser with a localized title.
        val url = "https://www.flights-app.example/terms-of-use#content"
        activity()?.let { BrowserActivity.createDefaultBrowser(it, url, it.getString(R.string.terms_of_use)) }
    }

    fun openPrivacy() {
        // Opens a fixed privacy page in the in-app browser with a localized title.
        val url = "https://www.flights-app.example/privacy#content"
        activity()?.let { BrowserActivity.createDefaultBrowser(it, url, it.getString(R.string.privacy)) }
    }

    fun openPurchaseBrowser(agencyName: String?) {
        activity()?.let {
            // A null agency name becomes an empty string; the activity is then finished, so the
            // purchase browser replaces this flow.
            BrowserActivity.createPurchaseBrowser(it, agencyName.orEmpty())
            it.finish()
        }
    }

    fun openPassengersBottomSheet() {
        activity()?.let { activity ->
            appRouter.openModalBottomSheet(
                PassengersBottomSheetFragment(),
                activity.resources.getString(R.string.title_select_passengers),
                null
            )

            activity.currentFocus?.hideKeyboard()
        }
    }

    fun openLoginScreen() {
        // The source label and the docs-specific title and description resources tell the auth
        // screen which context it was opened from.
        authRouter.openAuthScreen(
            "assisted booking",
            R.string.login_title_docs,
            R.string.login_description_docs
        )
    }

    fun openEmailSuggestionDialog(suggestion: String, onApply: () -> Unit, onReject: () -> Unit) {
        activity()?.apply {
            // The apply and reject callbacks are passed unchanged to the dialog, which is shown
            // through the activity's dialogDelegate.
            dialogDelegate.createDialog(EmailSuggestDialog.create(suggestion, onApply, onReject))
        }
    }

    fun openKiwiGuarantee() {
        activity()?.let {
            // Opens a fixed external guarantee page with a localized title.
            BrowserActivity.createDefaultBrowser(it, "https://www.kiwi.com/pages/guarantee", it.getString(R.string.assisted_kiwi_guarantee_title))
        }
    }

    fun openTransitVisaRequired() {
        activity()?.let {
            // Opens a fixed page about transit visas, passing null as the title.
            BrowserActivity.createDefaultBrowser(it, "https://www.flights-app.example/blog/transitniye-visy-2019", null)
        }
    }

    companion object
}
