/*
 * Handles navigation for the all-subscriptions screen, using AppRouter for screens, overlays and
 * bottom sheets and AuthRouter for login. How ticket details open depends on whether the current
 * activity is a phone. The search path clears modal UI and the search tab before opening a new
 * searching screen.
 */
package ru.cyvatix.screen.subscriptionsall.view

import cyvatix.common.navigation.AppRouter
import com.ixdelia.utils.resources.StringProvider
import javax.inject.Inject
import ru.cyvatix.base.R
import ru.cyvatix.db.objects.subscriptions.TicketSubscriptionDBData
import ru.cyvatix.mvp.router.BaseActivityRouter
import ru.cyvatix.navigation.SearchTab
import ru.cyvatix.screen.auth.AuthRouter
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider
import ru.cyvatix.screen.offers.domain.OffersExternalNavigator
import ru.cyvatix.screen.offers.presentation.OffersFragment
import ru.cyvatix.screen.searching.SearchingFragmentFactory
import ru.cyvatix.screen.subcriptionoptions.options.SubscriptionOptionsFragment
import ru.cyvatix.screen.subscriptionsall.model.items.SubscriptionFlexibleListItem
import ru.cyvatix.screen.ticketdetails.view.SubscriptionTicketFragment

class AllSubscriptionsRouter
@Inject
constructor(
    activityProvider: BaseActivityProvider,
    private val appRouter: AppRouter,
    private val authRouter: AuthRouter,
    private val stringProvider: StringProvider
) : BaseActivityRouter(activityProvider) {

    fun openFlexibleOffers(
        flexibleListItem: SubscriptionFlexibleListItem,
        offersNavigator: OffersExternalNavigator
    ) {
        val offersFragment = OffersFragment.create(offersNavigator)
        // The last segment's destination name becomes the sheet title; with no segments the title
        // is an empty string.
        val flexibleDestination = flexibleListItem.segments.lastOrNull()

        appRouter.openModalBottomSheet(
            offersFragment,
            flexibleDestination?.destinationName ?: "",
            stringProvider.getString(R.string.anywhere_offers_subtitle)
        )
    }

    fun openTicketDetails(ticket: TicketSubscriptionDBData) {
        val fragment = SubscriptionTicketFragment.create(ticket.ticketId)
        // With no current activity nothing is opened; phones push the screen, and other devices
        // show it as an overlay.
        activity()?.let {
            if (it.isPhone) {
                appRouter.openScreen(fragment)
            } else {
                appRouter.openOverlay(fragment, true, true)
            }
        }
    }

    fun openLogin() {
        authRouter.openAuthScreen(
            "favourites",
            R.string.login_title_subscription,
            R.string.login_description_subscription
        )
    }

    fun openSearchScreen() {
        // Overlays and any modal sheet, such as the flexible offers sheet, are closed and the
        // search tab's back stack is cleared before the searching fragment is opened on that tab.
        appRouter.run {
            closeAllOverlays()
            closeModalBottomSheet()
            clearTabBackStack(SearchTab)
            openScreen(
                SearchingFragmentFactory.createFragment(),
                SearchTab,
                true
            )
        }
    }

    fun openSettingsBottomSheet(directionId: String) {
        val fragment = SubscriptionOptionsFragment.create(directionId)
        appRouter.openModalBottomSheet(fragment)
    }
}
