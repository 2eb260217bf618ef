/*
 * Applies flexible-subscription events to the list on the all-subscriptions screen and returns a
 * new list rather than changing the input. tryToApplyEvent is the entry point: it declines other
 * event kinds with null and sends each FlexibleSubscriptionEvent subtype to one apply method.
 * Start events mark the matching item with a progress status, and error events recompute its
 * status through flexibleRepository. Removal success and addition rebuild the list through
 * commonRepository's split into actual and outdated groups, then join the groups again.
 */
package ru.cyvatix.screen.subscriptionsall.domain.modification

import javax.inject.Inject
import javax.inject.Singleton

import ru.cyvatix.repositories.subscriptions.AllSubscriptionsEvent
import ru.cyvatix.screen.subscriptionsall.domain.mapping.AllSubscriptionsCommonRepository
import ru.cyvatix.screen.subscriptionsall.domain.mapping.AllSubscriptionsFlexibleRepository
import ru.cyvatix.screen.subscriptionsall.domain.mapping.events.FlexibleSubscriptionEvent
import ru.cyvatix.screen.subscriptionsall.model.SubscriptionStatus
import ru.cyvatix.screen.subscriptionsall.model.items.AllSubscriptionsListItem
import ru.cyvatix.screen.subscriptionsall.model.items.SubscriptionFlexibleListItem
import ru.cyvatix.screen.subscriptionsall.model.items.SubscriptionListItem
import ru.cyvatix.subscriptions.model.FlexibleSubscriptionDatabaseModel

/**
 * Holds no mutable state of its own, only the two injected repositories, so one shared instance
 * can serve every caller.
 */
@Singleton
class SubscriptionsListFlexibleEventsModifier @Inject constructor(
    private val flexibleRepository: AllSubscriptionsFlexibleRepository,
    private val commonRepository: AllSubscriptionsCommonRepository
) : SubscriptionEventModifier {

    override fun tryToApplyEvent(
        items: List<AllSubscriptionsListItem>,
        event: AllSubscriptionsEvent
    ): List<AllSubscriptionsListItem>? {
        // Returning null tells the caller this modifier does not handle the event, so another
        // SubscriptionEventModifier can be tried; an empty list would instead mean the list became
        // empty.
        if (event !is FlexibleSubscriptionEvent) return null
        // The when is an expression with no else branch, so it compiles only while every
        // FlexibleSubscriptionEvent subtype has a branch here.
        return when (event) {
            is FlexibleSubscriptionEvent.RemovingStart -> applyRemovingStart(items, event.subscriptionId)
            is FlexibleSubscriptionEvent.RemovingSuccess -> applyRemovingSuccess(items, event.subscriptionId)
            is FlexibleSubscriptionEvent.RemovingError -> applyRemovingFailed(items, event.subscriptionId)
            is FlexibleSubscriptionEvent.Added -> applySubscriptionAdded(items, event.subscription)
            is FlexibleSubscriptionEvent.UpdateStart -> applyUpdateStart(items, event.subscriptionId)
            is FlexibleSubscriptionEvent.UpdateSuccess -> applyUpdateSuccess(items, event.subscriptionDb)
            is FlexibleSubscriptionEvent.UpdateError -> applyUpdateError(items, event.subscriptionId)
        }
    }

    /**
     * Keeps size and order, and only flexible items whose model id equals subscriptionId get
     * Removing. For ids "1" and "2" with subscriptionId "2", the first item comes back unchanged
     * and the second is marked Removing. An unknown id yields an equal list, and every item
     * sharing the id is marked.
     */
    fun applyRemovingStart(
        subscriptionItems: List<AllSubscriptionsListItem>,
        subscriptionId: String
    ): List<AllSubscriptionsListItem> = subscriptionItems.map { item ->
        when (item) {
            is SubscriptionFlexibleListItem -> {
                if (item.flexibleDbModel.id == subscriptionId) {
                    item.copy(status = SubscriptionStatus.Removing)
                } else {
                    item
                }
            }
            else -> item
        }
    }

    fun applyRemovingSuccess(
        subscriptionItems: List<AllSubscriptionsListItem>,
        subscriptionId: String
    ): List<AllSubscriptionsListItem> {
        // The filter drops the removed item and also any entry that is not a SubscriptionListItem,
        // which guarantees the cast below succeeds. The rest is split into sorted actual and
        // outdated lists and joined again, so the result order comes from commonRepository, not
        // from the input.
        return subscriptionItems
            .filter { item ->
                (item !is SubscriptionFlexibleListItem || item.flexibleDbModel.id != subscriptionId)
                        && item is SubscriptionListItem
            }
            .let { filteredSubscriptions ->
                commonRepository.toActualAndOutdatedSortedLists(filteredSubscriptions.map { it as SubscriptionListItem })
            }
            .let { (actualTickets, outdatedTickets) ->
                commonRepository.concatSubscriptionItems(actualTickets, outdatedTickets)
            }
    }

    /**
     * Rolls a failed removal back by asking flexibleRepository for the status the model implies,
     * rather than restoring a remembered earlier status.
     */
    fun applyRemovingFailed(
        subscriptionItems: List<AllSubscriptionsListItem>,
        subscriptionId: String
    ): List<AllSubscriptionsListItem> {
        return subscriptionItems
            .map { item ->
                when (item) {
                    is SubscriptionFlexibleListItem -> {
                        if (item.flexibleDbModel.id == subscriptionId) {
                            item.copy(status = flexibleRepository.getFlexibleSubscriptionStatus(item.flexibleDbModel))
                        } else {
                            item
                        }
                    }
                    else -> item
                }
            }
    }

    fun applySubscriptionAdded(
        subscriptionItems: List<AllSubscriptionsListItem>,
        subscriptionDb: FlexibleSubscriptionDatabaseModel
    ): List<AllSubscriptionsListItem> {
        // The new item is appended and the whole list is re-sorted, so commonRepository's ordering
        // decides its position; entries that are not SubscriptionListItem are dropped first.
        return subscriptionItems
            .filterIsInstance<SubscriptionListItem>()
            .plus(flexibleRepository.toListItem(subscriptionDb))
            .let { subscriptionItems -> commonRepository.toActualAndOutdatedSortedLists(subscriptionItems) }
            .let { (actualTickets, outdatedTickets) ->
                commonRepository.concatSubscriptionItems(actualTickets, outdatedTickets)
            }
    }

    /**
     * Same pass as applyRemovingStart, but the matching flexible item gets Updating.
     */
    fun applyUpdateStart(
        subscriptionItems: List<AllSubscriptionsListItem>,
        subscriptionId: String
    ): List<AllSubscriptionsListItem> {
        return subscriptionItems
            .map { item ->
                when (item) {
                    is SubscriptionFlexibleListItem -> {
                        if (item.flexibleDbModel.id == subscriptionId) {
                            item.copy(status = SubscriptionStatus.Updating)
                        } else {
                            item
                        }
                    }
                    else -> item
                }
            }
    }

    /**
     * Matches on the incoming model's id and swaps that model in; unlike removal or addition, it
     * keeps list order and does not re-sort.
     */
    fun applyUpdateSuccess(
        subscriptionItems: List<AllSubscriptionsListItem>,
        subscriptionDb: FlexibleSubscriptionDatabaseModel
    ): List<AllSubscriptionsListItem> {
        return subscriptionItems
            .map { item ->
                when (item) {
                    is SubscriptionFlexibleListItem -> {
                        if (item.flexibleDbModel.id == subscriptionDb.id) {
                            item.copy(
                                flexibleDbModel = subscriptionDb,
                                status = flexibleRepository.getFlexibleSubscriptionStatus(item.flexibleDbModel)
                            )
                        } else {
                            item
                        }
                    }
                    else -> item
                }
            }
    }

    /**
     * Clears the Updating mark of the matching item by recomputing its status through
     * flexibleRepository; other items are untouched.
     */
    fun applyUpdateError(
        subscriptionItems: List<AllSubscriptionsListItem>,
        subscriptionId: String
    ): List<AllSubscriptionsListItem> {
        return subscriptionItems
            .map { item ->
                when (item) {
                    is SubscriptionFlexibleListItem -> {
                        if (item.flexibleDbModel.id == subscriptionId) {
                            item.copy(status = flexibleRepository.getFlexibleSubscriptionStatus(item.flexibleDbModel))
                        } else {
                            item
                        }
                    }
                    else -> item
                }
            }
    }
}
