/*
 * Shows a mixed subscription list in a RecyclerView: direction headers, ticket, direction and
 * flexible subscriptions, and a row for removing outdated ones. New lists go through
 * AsyncListDiffer, which computes the diff off the main thread using each item's own comparison
 * methods. Each view-type constant is bound in init to one delegate that renders its rows. Row
 * clicks reach the four listener interfaces through method references passed to the delegates. All
 * delegates are registered before the first items are set.
 */
package ru.cyvatix.screen.subscriptionsall.view.adapter

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.cyvatix.screen.subscriptionsall.model.items.AllSubscriptionsListItem
import ru.cyvatix.screen.subscriptionsall.model.items.SubscriptionFlexibleListItem
import ru.cyvatix.screen.subscriptionsall.model.items.SubscriptionsDirection
import ru.cyvatix.screen.subscriptionsall.model.items.SubscriptionsTicket

class AllSubscriptionsAdapter(
    val ticketClickListener: TicketsSubscriptionsClickListener,
    val directionClickListener: DirectionsSubscriptionsClickLictener,
    val flexibleClickListener: FlexibleSubscriptionsClickListener,
    val removeOutdatedClickListener: RemoveOutdatedClickListener,
    val shouldDisplayDirectionOptions: Boolean,
) : AsyncListDifferDelegationAdapter<AllSubscriptionsListItem>(
    object : DiffUtil.ItemCallback<AllSubscriptionsListItem>() {
        /**
         * Decides whether two rows are the same entry; false makes DiffUtil treat them as a
         * removal plus an insertion rather than a move or change.
         */
        override fun areItemsTheSame(oldItem: AllSubscriptionsListItem, newItem: AllSubscriptionsListItem): Boolean {
            return oldItem.isSameItem(newItem)
        }

        override fun areContentsTheSame(oldItem: AllSubscriptionsListItem, newItem: AllSubscriptionsListItem): Boolean {
            return oldItem.isSameContent(newItem)
        }

        /**
         * A non-null payload lets the delegate rebind only part of the row; null asks DiffUtil for
         * a full rebind.
         */
        override fun getChangePayload(oldItem: AllSubscriptionsListItem, newItem: AllSubscriptionsListItem): Any? {
            return oldItem.getPayload(newItem)
        }
    }
) {

    companion object {
        /**
         * These fixed numbers are the keys passed to addDelegate, so each must be unique; a view
         * type does not depend on registration order (SHOW_OUTDATED is 2 but registered last).
         */
        const val DIRECTION_HEADER_VIEW_TYPE = 1
        const val SHOW_OUTDATED_VIEW_TYPE = 2
        const val TICKET_SUBSCRIPTION_VIEW_TYPE = 3
        const val DIRECTION_SUBSCRIPTION_VIEW_TYPE = 4
        const val FLEXIBLE_SUBSCRIPTION_VIEW_TYPE = 5
    }

    init {
        delegatesManager.addDelegate(DIRECTION_HEADER_VIEW_TYPE, SubscriptionDirectionHeaderAdapterDelegate())
        delegatesManager.addDelegate(
            TICKET_SUBSCRIPTION_VIEW_TYPE,
            SubscriptionTicketAdapterDelegate(
                ticketClickListener::onTicketClicked,
                ticketClickListener::onTicketRemoveClicked,
                ticketClickListener::onTicketUpdateClicked,
            )
        )
        // The variant is chosen once at construction, so changing shouldDisplayDirectionOptions
        // needs a new adapter; the legacy delegate is not given onDirectionSettingsClicked.
        delegatesManager.addDelegate(
            DIRECTION_SUBSCRIPTION_VIEW_TYPE,
            if (shouldDisplayDirectionOptions) {
                SubscriptionDirectionAdapterDelegate(
                    directionClickListener::onDirectionClicked,
                    directionClickListener::onDirectionRemoveClicked,
                    directionClickListener::onDirectionUpdateClicked,
                    directionClickListener::onDirectionSettingsClicked
                )
            } else {
                LegacySubscriptionDirectionAdapterDelegate(
                    directionClickListener::onDirectionClicked,
                    directionClickListener::onDirectionRemoveClicked,
                    directionClickListener::onDirectionUpdateClicked
                )
            }
        )
        delegatesManager.addDelegate(
            FLEXIBLE_SUBSCRIPTION_VIEW_TYPE,
            FlexibleSubscriptionAdapterDelegate(
                flexibleClickListener::onFlexibleClicked,
                flexibleClickListener::onFlexibleRemoveClicked,
                flexibleClickListener::onFlexibleUpdateClicked
            )
        )
        // This delegate's callback takes no item, so the listener is not told which row was
        // tapped.
        delegatesManager.addDelegate(SHOW_OUTDATED_VIEW_TYPE, ShowOutdatedSubscriptionsAdapterDelegate(removeOutdatedClickListener::onRemoveOutdatedClicked))

        // Starts the differ with an empty list, so the adapter shows zero rows until callers
        // assign items.
        items = listOf()
    }

    interface TicketsSubscriptionsClickListener {
        fun onTicketClicked(ticket: SubscriptionsTicket)
        fun onTicketRemoveClicked(ticket: SubscriptionsTicket)
        fun onTicketUpdateClicked(ticket: SubscriptionsTicket)
    }

    // onDirectionSettingsClicked is wired only when shouldDisplayDirectionOptions is true.
    interface DirectionsSubscriptionsClickLictener {
        fun onDirectionClicked(direction: SubscriptionsDirection)
        fun onDirectionRemoveClicked(direction: SubscriptionsDirection)
        fun onDirectionUpdateClicked(direction: SubscriptionsDirection)
        fun onDirectionSettingsClicked(direction: SubscriptionsDirection)
    }

    interface FlexibleSubscriptionsClickListener {
        fun onFlexibleClicked(flexibleListItem: SubscriptionFlexibleListItem)
        fun onFlexibleRemoveClicked(flexibleListItem: SubscriptionFlexibleListItem)
        fun onFlexibleUpdateClicked(flexibleListItem: SubscriptionFlexibleListItem)
    }

    interface RemoveOutdatedClickListener {
        fun onRemoveOutdatedClicked()
    }
}
