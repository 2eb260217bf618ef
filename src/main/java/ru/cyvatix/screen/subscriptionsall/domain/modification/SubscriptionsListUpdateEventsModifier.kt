/*
 * Rewrites the on-screen subscriptions list in response to subscription update events.
 * tryToApplyEvent handles only SubscriptionsUpdateEvent and dispatches on its subtype. A start
 * event marks matching items as Updating. An error event recomputes their status from the ticket
 * or direction repository. A success event reloads the matching subscriptions from the raw
 * repositories, merges them with the untouched ones and rebuilds the ordering through
 * commonRepository. An item matches when its stored search params equal the event's params, so one
 * event can affect several tickets and a direction at once.
 */
package ru.cyvatix.screen.subscriptionsall.domain.modification

import javax.inject.Inject
import javax.inject.Singleton

import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.repositories.subscriptions.AllSubscriptionsEvent
import ru.cyvatix.repositories.subscriptions.DirectionSubscriptionsRepository
import ru.cyvatix.repositories.subscriptions.SubscriptionsUpdateEvent
import ru.cyvatix.repositories.subscriptions.TicketSubscriptionsRepository
import ru.cyvatix.screen.subscriptionsall.domain.mapping.AllSubscriptionsCommonRepository
import ru.cyvatix.screen.subscriptionsall.domain.mapping.AllSubscriptionsDirectionsRepository
import ru.cyvatix.screen.subscriptionsall.domain.mapping.AllSubscriptionsTicketsRepository
import ru.cyvatix.screen.subscriptionsall.model.SubscriptionStatus
import ru.cyvatix.screen.subscriptionsall.model.items.AllSubscriptionsListItem
import ru.cyvatix.screen.subscriptionsall.model.items.SubscriptionListItem
import ru.cyvatix.screen.subscriptionsall.model.items.SubscriptionsDirection
import ru.cyvatix.screen.subscriptionsall.model.items.SubscriptionsTicket

@Singleton
class SubscriptionsListUpdateEventsModifier @Inject constructor(
    private val commonRepository: AllSubscriptionsCommonRepository,
    private val ticketsRepository: AllSubscriptionsTicketsRepository,
    private val rawTicketsRepository: TicketSubscriptionsRepository,
    private val directionsRepository: AllSubscriptionsDirectionsRepository,
    private val rawDirectionsRepository: DirectionSubscriptionsRepository
) : SubscriptionEventModifier {

    /**
     * Returns null for any event that is not a SubscriptionsUpdateEvent, which tells the caller
     * that this modifier did not handle it.
     */
    override fun tryToApplyEvent(
        items: List<AllSubscriptionsListItem>,
        event: AllSubscriptionsEvent
    ): List<AllSubscriptionsListItem>? = if (event is SubscriptionsUpdateEvent) {
        // The when has no else branch, so these three subtypes cover every
        // SubscriptionsUpdateEvent and each one yields a list.
        when (event) {
            is SubscriptionsUpdateEvent.UpdateStart -> applyUpdateStart(items, event.searchParams)
            is SubscriptionsUpdateEvent.UpdateSuccess -> applyUpdateSuccess(items, event.searchParams)
            is SubscriptionsUpdateEvent.UpdateError -> applyUpdateFailed(items, event.searchParams)
        }
    } else {
        null
    }

    private fun applyUpdateStart(
        subscriptionItems: List<AllSubscriptionsListItem>,
        params: SearchParams
    ) = subscriptionItems.map {
        when {
            // Tickets are matched on searchParams and directions on parsedSearchParams, both by
            // equals. Items that don't match pass through unchanged, so the list keeps its size
            // and order.
            it is SubscriptionsTicket && it.ticketDbModel.searchParams == params ->
                it.copy(status = SubscriptionStatus.Updating)
            it is SubscriptionsDirection && it.directionDbModel.parsedSearchParams == params ->
                it.copy(status = SubscriptionStatus.Updating)
            else -> it
        }
    }

    private fun applyUpdateFailed(
        subscriptionItems: List<AllSubscriptionsListItem>,
        params: SearchParams
    ) = subscriptionItems.map { item ->
        when {
            // Updating is replaced by the status the repository derives from the stored model, not
            // by whatever status the item held before the update started.
            item is SubscriptionsTicket && item.ticketDbModel.searchParams == params ->
                item.copy(status = ticketsRepository.getTicketSubscriptionStatus(item.ticketDbModel))

            item is SubscriptionsDirection && item.directionDbModel.parsedSearchParams == params ->
                item.copy(status = directionsRepository.getDirectionSubscriptionStatus(item.directionDbModel))

            else -> item
        }
    }

    /**
     * Removing the matching items first avoids duplicates when their reloaded copies are appended.
     * filterIsInstance also drops any item that is not a SubscriptionListItem, and this method
     * never adds such items back.
     */
    private fun applyUpdateSuccess(
        subscriptionItems: List<AllSubscriptionsListItem>,
        params: SearchParams
    ): List<AllSubscriptionsListItem> {
        // Keep the subscriptions not touched by this update; the updated ones are reloaded below
        val actualAndOutdatedSubscriptions = subscriptionItems.filter { item ->
            !((item is SubscriptionsTicket && item.ticketDbModel.searchParams == params) ||
            (item is SubscriptionsDirection && item.directionDbModel.parsedSearchParams == params))
        }.filterIsInstance<SubscriptionListItem>()

        // Every ticket subscription stored for these params is reloaded and mapped to a list item;
        // an empty result adds nothing.
        val updatedTicketsSubscriptions = rawTicketsRepository.getTicketsBySearchParams(params)
            .map { ticketsRepository.toListItem(it) }

        // The direction lookup yields at most one subscription, and a null result contributes no
        // item.
        val updatedDirectionSubscription = rawDirectionsRepository.getDirectionSubscriptionSyncBy(params)
            ?.let { directionsRepository.toListItem(it) }

        val actualSubscriptions = actualAndOutdatedSubscriptions + updatedTicketsSubscriptions +
            (updatedDirectionSubscription?.let { listOf(it) } ?: emptyList())

        // The merged list is split into two parts, which are passed back to
        // concatSubscriptionItems as actualList and outdatedList.
        val (actual, outdated) = commonRepository.toActualAndOutdatedSortedLists(actualSubscriptions)
        return commonRepository.concatSubscriptionItems(
            actualList = actual,
            outdatedList = outdated
        )
    }
}
