/*
 * Turns navigation requests from the agencies screen into calls on the injected AppRouter and on
 * the activity that BaseActivityRouter supplies. Tab, back-stack and overlay changes go through
 * appRouter. Screens launched from an activity (the purchase browser, the external browser and
 * assisted booking) need activity() to be non-null; when it is null they are silently skipped. No
 * state is kept between calls beyond the two injected collaborators.
 */
package ru.cyvatix.screen.agencies.router

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import cyvatix.common.navigation.AppRouter
import cyvatix.flights.booking.assisted.model.AssistedBookingInitParams
import cyvatix.flights.booking.assisted.model.AssistedBookingType

import javax.inject.Inject

import kotlin.jvm.JvmOverloads

import ru.cyvatix.core.utils.CoreDefined
import ru.cyvatix.mvp.router.BaseActivityRouter
import ru.cyvatix.navigation.SearchTab
import ru.cyvatix.screen.assistedbooking.AssistedBookingActivity
import ru.cyvatix.screen.browser.BrowserActivity
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider
import ru.cyvatix.screen.searchform.SearchFormFragment
import ru.cyvatix.screen.searching.SearchingFragmentFactory

class AgenciesRouter @Inject constructor(
    activityProvider: BaseActivityProvider,
    val appRouter: AppRouter
) : BaseActivityRouter(activityProvider) {

    /**
     * JvmOverloads generates a no-argument overload, so Java callers can omit initialPage, which
     * then stays null.
     */
    @JvmOverloads
    fun returnToSearchForm(initialPage: Int? = null) {
        // The tab switch, the pop to root and the overlay close always run; only opening the
        // search form depends on an activity being available.
        appRouter.switchTab(SearchTab)
        appRouter.backToRoot()
        appRouter.closeAllOverlays()
        activity()?.let {
            appRouter.openSearchForm(SearchFormFragment.newInstance(true, initialPage))
        }
    }

    fun openPurchaseBrowser(agencyName: String?) {
        // A null agency name becomes an empty string, and with no activity the call returns
        // without opening anything.
        BrowserActivity.createPurchaseBrowser(activity() ?: return, agencyName.orEmpty())
    }

    fun openExternalBrowser(url: String) {
        val activity = activity() ?: return
        // The Referer value always uses the http scheme plus the host CoreDefined reports for this
        // activity. It is sent in the com.android.browser.headers bundle extra of the view intent.
        val referrer = "http://" + CoreDefined.getHost(activity)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        val headers = Bundle().apply { putString("Referer", referrer) }
        intent.putExtra("com.android.browser.headers", headers)
        // Back is dispatched to the current activity before the URL is launched, and startActivity
        // still uses the same activity reference afterwards.
        activity.onBackPressed()
        activity.startActivity(intent)
    }

    fun openSearchingScreen() {
        appRouter.closeAllOverlays()
        appRouter.clearTabBackStack(SearchTab)
        // The search tab's back stack is cleared first, and the searching screen is then opened
        // with addToBackStack set to false.
        appRouter.openScreen(SearchingFragmentFactory.createFragment(), addToBackStack = false)
    }

    /**
     * Copies every argument one to one into AssistedBookingInitParams and starts
     * AssistedBookingActivity with it. Nothing is validated or converted here, and nothing happens
     * when no activity is available.
     */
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
        assistedApiVersion: String?
    ) {
        activity()?.let {
            AssistedBookingActivity.create(
                activity = it,
                assistedBookingInitParams = AssistedBookingInitParams(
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
                    assistedApiVersion = assistedApiVersion
                )
            )
        }
    }
}
