/*
 * Routes the ticket details screen to the screens it leads to: the agencies list, info and flight
 * bottom sheets, browsers, dialogs, the search form, the searching screen, assisted booking and
 * hotel search. Most methods build a fragment through its factory and hand it to AppRouter as an
 * overlay, a modal bottom sheet or a screen. The methods that need the current activity get it
 * through activity() from the base router and do nothing when it is null. The router keeps no
 * state of its own beyond its injected collaborators.
 */
package ru.cyvatix.screen.ticketdetails.router

import android.content.Intent
import android.net.Uri

import cyvatix.common.navigation.AppRouter
import cyvatix.flights.booking.assisted.model.AssistedBookingInitParams
import cyvatix.flights.booking.assisted.model.AssistedBookingType

import com.calbelor.analytics.Constants

import io.reactivex.Completable

import javax.inject.Inject

import org.threeten.bp.LocalDate

import ru.cyvatix.abtests.AbTestRepository
import ru.cyvatix.abtests.RedesignTicketScreen
import ru.cyvatix.base.R
import ru.cyvatix.core.search.`object`.BaggageInfo
import ru.cyvatix.core.search.`object`.Flight
import ru.cyvatix.core.search.params.Passengers
import ru.cyvatix.hotels.HotelsSearchInteractor
import ru.cyvatix.mvp.router.BaseActivityRouter
import ru.cyvatix.navigation.SearchTab
import ru.cyvatix.screen.agencies.fragment.AgenciesFragment
import ru.cyvatix.screen.assistedbooking.AssistedBookingActivity
import ru.cyvatix.screen.auth.AuthRouter
import ru.cyvatix.screen.browser.BrowserActivity
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider
import ru.cyvatix.screen.flightinfo.FlightInfoFragment
import ru.cyvatix.screen.flightinfo.experemental.FlightInfoFragmentNew
import ru.cyvatix.screen.searchform.SearchFormFragment
import ru.cyvatix.screen.searching.SearchingFragmentFactory
import ru.cyvatix.screen.ticketdetails.model.TicketDetailsParams
import ru.cyvatix.screen.ticketdetails.view.TicketDetailsFragment
import ru.cyvatix.screen.ticketdetails.view.info.HintInfoFragment
import ru.cyvatix.screen.ticketdetails.view.info.InfoBottomSheetFragment
import ru.cyvatix.ui.activity.BaseActivity
import ru.cyvatix.ui.dialogs.tickets.NoBaggageInfoDialog
import ru.cyvatix.ui.dialogs.tickets.OutdatedTicketsDialog

/**
 * Created by injection. appRouter is public, while activityProvider is passed straight to
 * BaseActivityRouter, which supplies activity().
 */
class TicketDetailsRouter @Inject constructor(
    val appRouter: AppRouter,
    activityProvider: BaseActivityProvider,
    private val hotelsSearchInteractor: HotelsSearchInteractor,
    private val authRouter: AuthRouter,
    private val abTestRepository: AbTestRepository,
) : BaseActivityRouter(activityProvider) {

    /**
     * Opens the agencies list as an overlay. filterOnlyWithBaggage defaults to false, so callers
     * that omit it get the unfiltered list.
     */
    fun showAgenciesScreen(
        proposalId: String,
        fromSubscriptions: Boolean,
        filterOnlyWithBaggage: Boolean = false,
    ) {
        appRouter.openOverlay(
            fragment = createAgenciesFragment(proposalId, filterOnlyWithBaggage, fromSubscriptions),
        )
    }

    fun showAgenciesScreenInBottomSheet(
        proposalId: String,
        fromSubscriptions: Boolean,
        filterOnlyWithBaggage: Boolean = false,
    ) {
        // Builds the same agencies fragment as showAgenciesScreen but shows it in a modal sheet.
        // The title is read through safe calls, so with no activity the sheet still opens with a
        // null title.
        appRouter.openModalBottomSheet(
            fragment = createAgenciesFragment(
                proposalId = proposalId,
                filterOnlyWithBaggage = filterOnlyWithBaggage,
                fromSubscriptions = fromSubscriptions,
            ),
            title = activity()?.resources?.getString(R.string.all_agencies_header)
        )
    }

    /**
     * Shares InfoBottomSheetFragment with showCharterBottomSheet; only the two string resources
     * differ, and the title is null when no activity is present.
     */
    fun showLowcosterBottomSheet() {
        appRouter.openModalBottomSheet(
            fragment = InfoBottomSheetFragment.create(R.string.ticket_lowcoster_description),
            title = activity()?.getString(R.string.ticket_lowcoster)
        )
    }

    fun showCharterBottomSheet() {
        appRouter.openModalBottomSheet(
            fragment = InfoBottomSheetFragment.create(R.string.charter_description),
            title = activity()?.getString(R.string.charter)
        )
    }

    fun showFlightInfoBottomSheet(
        flight: Flight,
        tripClass: String,
        baggageInfo: BaggageInfo,
    ) {
        // Only NEW_DESIGN selects FlightInfoFragmentNew. Every other test state falls into the
        // else branch and gets the old FlightInfoFragment with the same three arguments, and
        // neither sheet is given a title.
        when (abTestRepository.getTestState(RedesignTicketScreen)) {
            RedesignTicketScreen.TicketScreenState.NEW_DESIGN -> {
                appRouter.openModalBottomSheet(
                    fragment = FlightInfoFragmentNew.create(flight, tripClass, baggageInfo),
                )
            }

            else -> {
                appRouter.openModalBottomSheet(
                    fragment = FlightInfoFragment.create(flight, tripClass, baggageInfo),
                )
            }
        }
    }

    /**
     * city is used only as the sheet title. message and iata go into the fragment.
     */
    fun openTooltipScreen(message: String, city: String, iata: String) {
        appRouter.openModalBottomSheet(
            fragment = HintInfoFragment.create(message, iata),
            title = city
        )
    }

    /**
     * Does nothing when there is no activity or when its dialogDelegate is null.
     */
    fun openNoBaggageInfoDialog() {
        activity()?.dialogDelegate?.createDialog(NoBaggageInfoDialog.create())
    }

    /**
     * Always opens the ticket as an overlay with withDirectSchedule set to false; replaceTicket is
     * the way to pass true.
     */
    fun showTicket(proposalId: String) {
        val ticketFragment = TicketDetailsFragment.create(
            ticketDetailsParams = TicketDetailsParams(
                ticketId = proposalId,
                withDirectSchedule = false,
            )
        )
        appRouter.openOverlay(ticketFragment)
    }

    fun replaceTicket(proposalId: String, withDirectSchedule: Boolean) {
        val ticketFragment = TicketDetailsFragment.create(
            ticketDetailsParams = TicketDetailsParams(
                ticketId = proposalId,
                withDirectSchedule = withDirectSchedule,
            )
        )
        val activity: BaseActivity? = activity()
        // A null activity makes the safe call yield null, and null == true is false, so the else
        // branch runs. For example, a tablet and a missing activity both open an overlay, and only
        // a phone replaces the current screen with addToBackStack set to false.
        if (activity?.isPhone == true) {
            appRouter.openScreen(ticketFragment, addToBackStack = false)
        } else {
            appRouter.openOverlay(
                fragment = ticketFragment
            )
        }
    }

    /**
     * Both browser helpers do nothing when no activity is present and leave the launch to
     * BrowserActivity.
     */
    fun openPurchaseBrowser(title: String) {
        activity()?.let { activity ->
            BrowserActivity.createPurchaseBrowser(activity, title)
        }
    }

    fun openBrowser(deeplink: String, title: String?) {
        activity()?.let { activity ->
            BrowserActivity.createDefaultBrowser(activity, deeplink, title)
        }
    }

    fun openExternalBrowser(url: String) {
        // Sends the parsed URL as an ACTION_VIEW intent, so it opens in whichever app the system
        // chooses rather than in BrowserActivity.
        activity()?.apply {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            startActivity(intent)
        }
    }

    /**
     * The callback passed in is handed to the dialog unchanged; nothing is shown without an
     * activity or a dialogDelegate.
     */
    fun createOutdatedTicketDialog(onUpdateClicked: () -> Unit) {
        activity()?.dialogDelegate?.createDialog(OutdatedTicketsDialog.create(onUpdateClicked))
    }

    /**
     * The steps run in this order: switch to the search tab, pop it to its root, then close all
     * overlays, and only then open a new form. The form is opened only when an activity is
     * present, and initialPage, null by default, is passed through to it.
     */
    fun returnToSearchForm(initialPage: Int? = null) {
        appRouter.apply {
            switchTab(SearchTab)
            backToRoot()
            closeAllOverlays()
            if (activity() != null) {
                openSearchForm(SearchFormFragment.newInstance(true, initialPage))
            }
        }
    }

    /**
     * Opens the auth screen with "ticket" as the referring screen and the subscription login
     * texts; no dialog is created here.
     */
    fun showLoginStubDialog() {
        authRouter.openAuthScreen(
            referringScreen = "ticket",
            titleRes = R.string.login_title_subscription,
            subtitleRes = R.string.login_description_subscription
        )
    }

    /**
     * Overlays are closed and the search tab back stack is cleared before the searching fragment
     * is opened with addToBackStack set to false.
     */
    fun openSearchingScreen() {
        appRouter.closeAllOverlays()
        appRouter.clearTabBackStack(SearchTab)
        appRouter.openScreen(SearchingFragmentFactory.createFragment(), addToBackStack = false)
    }

    fun openAssistedScreen(
        searchId: String,
        proposalId: Long,
        unifiedPrice: Long,
        price: Double,
        currency: String,
        passengersCount: Int,
        host: String,
        source: String,
        marker: String,
        proposalSign: String,
        gateKey: String,
        termsKey: String,
        termUrl: Long,
        agencyName: String,
        airports: Map<String, AssistedBookingInitParams.Airport>,
        assisted: AssistedBookingType.NativeAssisted,
        assistedApiVersion: String?,
    ) {
        // Copies every argument one to one into AssistedBookingInitParams and starts
        // AssistedBookingActivity with it; no activity means nothing is launched.
        activity()?.let { activity ->
            val params = AssistedBookingInitParams(
                searchId = searchId,
                proposalId = proposalId,
                passengersCount = passengersCount,
                unifiedPrice = unifiedPrice,
                price = price,
                currency = currency,
                host = host,
                source = source,
                marker = marker,
                proposalSign = proposalSign,
                gateKey = gateKey,
                termsKey = termsKey,
                termUrl = termUrl,
                agencyName = agencyName,
                airports = airports,
                assisted = assisted,
                assistedApiVersion = assistedApiVersion,
            )

            AssistedBookingActivity.create(activity, params)
        }
    }

    /**
     * Opens no screen itself. It returns the interactor's Completable unchanged, with the start
     * source fixed to TICKET, for the caller to subscribe to and handle.
     */
    fun openHotelsScreenAndStartSearch(iata: String, checkIn: LocalDate, checkOut: LocalDate, passengers: Passengers): Completable {
        return hotelsSearchInteractor.startHotelsAirportSearch(iata, checkIn, checkOut, passengers, Constants.SearchStartSource.TICKET)
    }

    fun createAgenciesFragment(
        proposalId: String,
        filterOnlyWithBaggage: Boolean,
        fromSubscriptions: Boolean,
    ): AgenciesFragment {
        // fromSubscriptions selects the factory, and the same proposalId and baggage filter go to
        // either one.
        return if (fromSubscriptions) {
            AgenciesFragment.createAgenciesFromSubscriptions(proposalId, filterOnlyWithBaggage)
        } else {
            AgenciesFragment.createAgenciesFromResult(proposalId, filterOnlyWithBaggage)
        }
    }
}
