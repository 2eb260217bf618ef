/*
 * Applies ticket events to the all-subscriptions list and produces a new list without changing the
 * input. tryToApplyEvent returns null for non-ticket events and otherwise sends each TicketEvent
 * subtype to its apply method, matching items by ticketDbModel.ticketId. Removal start and error
 * change only the matching ticket's status and keep list order. Removal success and addition
 * rebuild the list through commonRepository's actual/outdated split and concatenation.
 */
package ru.cyvatix.screen.subscriptionsall.domain.modification

import javax.inject.Inject
import javax.inject.Singleton

import ru.cyvatix.db.objects.subscriptions.TicketSubscriptionDBData
import ru.cyvatix.repositories.subscriptions.AllSubscriptionsEvent
import ru.cyvatix.screen.subscriptionsall.domain.mapping.AllSubscriptionsCommonRepository
import ru.cyvatix.screen.subscriptionsall.domain.mapping.AllSubscriptionsTicketsRepository
import ru.cyvatix.screen.subscriptionsall.domain.mapping.events.TicketEvent
import ru.cyvatix.screen.subscriptionsall.model.SubscriptionStatus
import ru.cyvatix.screen.subscriptionsall.model.items.AllSubscriptionsListItem
import ru.cyvatix.screen.subscriptionsall.model.items.SubscriptionListItem
import ru.cyvatix.screen.subscriptionsall.model.items.SubscriptionsTicket

@Singleton
class SubscriptionsListTicketEventsModifier @Inject constructor(
    private val ticketsRepository: AllSubscriptionsTicketsRepository,
    private val commonRepository: AllSubscriptionsCommonRepository
) : SubscriptionEventModifier {

    override fun tryToApplyEvent(
        items: List<AllSubscriptionsListItem>,
        event: AllSubscriptionsEvent
    ): List<AllSubscriptionsListItem>? {
        if (event !is TicketEvent) return null
        // Exhaustive when without else, so a new TicketEvent subtype will not compile until it
        // gets a branch here.
        return when (event) {
            is TicketEvent.RemovingStart -> applyRemovingStart(items, event.ticketId)
            is TicketEvent.RemovingSuccess -> applyRemovingSuccess(items, event.ticketId)
            is TicketEvent.RemovingError -> applyRemovingFailed(items, event.ticketId)
            is TicketEvent.Added -> applyTicketAdded(items, event.ticketDb)
        }
    }

    /**
     * Order and size are kept, and every ticket with the given ticketId is marked Removing. An
     * unknown id leaves a list equal to the input.
     */
    fun applyRemovingStart(
        subscriptionItems: List<AllSubscriptionsListItem>,
        ticketId: String
    ): List<AllSubscriptionsListItem> {
        return subscriptionItems
            .map { item ->
                when (item) {
                    is SubscriptionsTicket -> {
                        if (item.ticketDbModel.ticketId == ticketId) {
                            item.copy(status = SubscriptionStatus.Removing)
                        } else {
                            item
                        }
                    }
                    else -> item
                }
            }
    }

    fun applyRemovingSuccess(
        subscriptionItems: List<AllSubscriptionsListItem>,
        ticketId: String
    ): List<AllSubscriptionsListItem> {
        // Besides the removed ticket, anything that is not a SubscriptionListItem is filtered out,
        // which guarantees the cast below succeeds. Removing ticket "7" from three subscriptions
        // leaves two. Those two are re-sorted into actual and outdated lists and passed to
        // concatSubscriptionItems.
        return subscriptionItems
            .filter { item ->
                (item !is SubscriptionsTicket || item.ticketDbModel.ticketId != ticketId)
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
     * The status comes back from ticketsRepository, computed from the ticket's data, not from
     * whatever status the item had before Removing.
     */
    fun applyRemovingFailed(
        subscriptionItems: List<AllSubscriptionsListItem>,
        ticketId: String
    ): List<AllSubscriptionsListItem> {
        return subscriptionItems
            .map { item ->
                when (item) {
                    is SubscriptionsTicket -> {
                        if (item.ticketDbModel.ticketId == ticketId) {
                            item.copy(status = ticketsRepository.getTicketSubscriptionStatus(item.ticketDbModel))
                        } else {
                            item
                        }
                    }
                    else -> item
                }
            }
    }

    fun applyTicketAdded(
        subscriptionItems: List<AllSubscriptionsListItem>,
        ticketDb: TicketSubscriptionDBData
    ): List<AllSubscriptionsListItem> {
        // ticketsRepository converts the new ticket, which is then appended and the list
        // re-sorted, so its final position depends on commonRepository's ordering, not on being
        // added last; entries that are not SubscriptionListItem are dropped.
        return subscriptionItems
            .filterIsInstance<SubscriptionListItem>()
            .plus(ticketsRepository.toListItem(ticketDb))
            .let { subscriptionItems -> commonRepository.toActualAndOutdatedSortedLists(subscriptionItems) }
            .let { (actualTickets, outdatedTickets) ->
                commonRepository.concatSubscriptionItems(actualTickets, outdatedTickets)
            }
    }
}
