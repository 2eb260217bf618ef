/*
 * Opens the subscriptions tab from a launch bundle. The tab is launched first on every call. Then,
 * when the extras carry a direction subscription id, an open-push event may be reported. If that
 * direction exists in the local DB, the subscriptions screen is opened, optionally followed by
 * ticket details.
 */
package ru.cyvatix.ui.launch

import android.os.Bundle

import androidx.fragment.app.Fragment

import cyvatix.common.navigation.AppRouter

import javax.inject.Inject

import ru.cyvatix.navigation.SubscriptionsTab
import ru.cyvatix.repositories.subscriptions.CommonSubscriptionsRepository
import ru.cyvatix.screen.subscriptionsall.view.AllSubscriptionsFragment
import ru.cyvatix.screen.ticketdetails.view.SubscriptionTicketFragment
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.subscriptions.SubscriptionsDBHandler

import timber.log.Timber

class SubscriptionsLaunchRouter @Inject constructor(
    private val appRouter: AppRouter,
    private val deviceDataProvider: DeviceDataProvider,
    private val subscriptionsDBHandler: SubscriptionsDBHandler,
    private val commonSubscriptionsRepository: CommonSubscriptionsRepository
) {

    fun openSubscriptions(extras: Bundle?) {
        appRouter.launch(SubscriptionsTab)
        // Null extras stop here, leaving only the tab open.
        extras ?: return

        val id = extras.getString("id")
        val openSubscriptionId = extras.getString("direction_subscription_id")
        val openPriceId = extras.getString("ticket_subscription_id")
        // The event is sent only when both "id" and "direction_subscription_id" are present and
        // the repository grants access; otherwise it only logs a warning.
        if (id != null && openSubscriptionId != null) {
            if (commonSubscriptionsRepository.haveAccessToSubscriptions()) {
                commonSubscriptionsRepository.sendOpenPushEvent(openSubscriptionId)
            } else {
                Timber.w("Subscription service unavailable for non-logged users")
            }
        }
        if (openSubscriptionId == null) return

        // If the direction is not in the local DB, nothing opens beyond the tab and any ticket id
        // is ignored.
        if (subscriptionsDBHandler.getDirection(openSubscriptionId) != null) {
            appRouter.openScreen(getSubscriptionFragment(openSubscriptionId), true)
            // Ticket details open on top of the subscriptions screen, so this step must follow
            // openScreen.
            if (openPriceId != null) {
                showTicketDetailsFragment(openPriceId)
            }
        }
    }

    private fun getSubscriptionFragment(directionId: String): Fragment {
        return AllSubscriptionsFragment.create()
    }

    private fun showTicketDetailsFragment(ticketId: String) {
        val fragment = SubscriptionTicketFragment.create(ticketId)
        if (deviceDataProvider.isPhone) {
            // as standalone
            appRouter.openScreen(fragment, true)
        } else {
            // overlay above other tab
            appRouter.openOverlay(fragment, true, false)
        }
    }
}
