/*
 * Updates the subscriptions list for the three stages of removing outdated subscriptions. When
 * removal starts, each outdated ticket, direction or flexible item is marked Removing. On success,
 * the items whose ids the response lists are dropped and the rest are re-sorted. On error,
 * outdated items go back to Outdated.
 */
package ru.cyvatix.screen.subscriptionsall.domain.modification

import javax.inject.Inject
import javax.inject.Singleton

import ru.cyvatix.api.subscriptions.objects.response.SubscriptionsRemovedResponse
import ru.cyvatix.repositories.subscriptions.AllSubscriptionsEvent
import ru.cyvatix.repositories.subscriptions.SubscriptionsOutdatedRemovingEvent
import ru.cyvatix.screen.subscriptionsall.domain.mapping.AllSubscriptionsCommonRepository
import ru.cyvatix.screen.subscriptionsall.model.SubscriptionStatus
import ru.cyvatix.screen.subscriptionsall.model.items.AllSubscriptionsListItem
import ru.cyvatix.screen.subscriptionsall.model.items.HasActualityListItem
import ru.cyvatix.screen.subscriptionsall.model.items.SubscriptionFlexibleListItem
import ru.cyvatix.screen.subscriptionsall.model.items.SubscriptionListItem
import ru.cyvatix.screen.subscriptionsall.model.items.SubscriptionsDirection
import ru.cyvatix.screen.subscriptionsall.model.items.SubscriptionsTicket

@Singleton
class RemoveOutdatedModifier @Inject constructor(val commonRepository: AllSubscriptionsCommonRepository) :
    SubscriptionEventModifier {

    /**
     * Handles only SubscriptionsOutdatedRemovingEvent; any other event yields null so the caller
     * can offer it to another modifier.
     */
    override fun tryToApplyEvent(
        items: List<AllSubscriptionsListItem>,
        event: AllSubscriptionsEvent
    ): List<AllSubscriptionsListItem>? {
        if (event !is SubscriptionsOutdatedRemovingEvent) return null

        return when (event) {
            is SubscriptionsOutdatedRemovingEvent.RemovingStart -> applyRemoveOutdatedStart(items)
            is SubscriptionsOutdatedRemovingEvent.RemovingSuccess -> applyRemoveOutdatedSuccess(items, event.resultInfo)
            is SubscriptionsOutdatedRemovingEvent.RemovingError -> applyRemoveOutdatedError(items)
        }
    }

    /**
     * Only items that are not actual get Removing; actual subscriptions keep their status while
     * the bulk removal runs.
     */
    fun applyRemoveOutdatedStart(items: List<AllSubscriptionsListItem>): List<AllSubscriptionsListItem> =
        setStatusToAllOutdated(items, SubscriptionStatus.Removing)

    fun applyRemoveOutdatedSuccess(
        items: List<AllSubscriptionsListItem>,
        resultInfo: SubscriptionsRemovedResponse.RemovedSubscriptionsIds
    ): List<AllSubscriptionsListItem> {
        // Keeps only subscription items, then drops each ticket, direction or flexible item whose
        // id is in the matching set of removed ids; any other subscription item type is kept.
        // Non-subscription entries are not carried over.
        val nonRemovedItems = items.filterIsInstance<SubscriptionListItem>()
            .filter {
                when (it) {
                    is SubscriptionsTicket ->
                        !resultInfo.ticketSubscriptionIds.contains(it.ticketDbModel.ticketId)

                    is SubscriptionsDirection ->
                        !resultInfo.directionSubscriptionIds.contains(it.directionDbModel.directionId)

                    is SubscriptionFlexibleListItem ->
                        !resultInfo.flexibleSubscriptionIds.contains(it.flexibleDbModel.id)

                    else -> true
                }
            }

        // Survivors that are still not actual go from Removing back to Outdated. The cast relies
        // on every element having passed the SubscriptionListItem filter and on copy keeping each
        // item's class.
        val updatedNonRemovedItems = setStatusToAllOutdated(nonRemovedItems, SubscriptionStatus.Outdated)
            .map { item -> item as SubscriptionListItem }
        // The result's order comes from commonRepository's split and join, not from the input
        // order.
        val (actual, outdated) = commonRepository.toActualAndOutdatedSortedLists(updatedNonRemovedItems)
        return commonRepository.concatSubscriptionItems(actual, outdated)
    }

    /**
     * Undoes the start stage without removing anything: actual items pass through untouched, and
     * each non-actual ticket, direction or flexible item is set to Outdated whatever its current
     * status.
     */
    fun applyRemoveOutdatedError(items: List<AllSubscriptionsListItem>): List<AllSubscriptionsListItem> =
        items.map {
            when (it) {
                is SubscriptionsTicket ->
                    if (it.isActual) it else it.copy(status = SubscriptionStatus.Outdated)

                is SubscriptionsDirection ->
                    if (it.isActual) it else it.copy(status = SubscriptionStatus.Outdated)

                is SubscriptionFlexibleListItem ->
                    if (it.isActual) it else it.copy(status = SubscriptionStatus.Outdated)

                else -> it
            }
        }

    /**
     * The condition holds only for a HasActualityListItem whose isActual is false; for other items
     * the safe cast gives null, and null == true is false. Example: an outdated ticket gets the
     * given status, while an actual one or a non-subscription entry is left alone.
     */
    fun setStatusToAllOutdated(
        items: List<AllSubscriptionsListItem>,
        status: SubscriptionStatus
    ): List<AllSubscriptionsListItem> =
        items.mapIf(
            condition = { (it as? HasActualityListItem)?.isActual?.not() == true },
            action = {
                when (it) {
                    is SubscriptionsTicket -> it.copy(status = status)
                    is SubscriptionsDirection -> it.copy(status = status)
                    is SubscriptionFlexibleListItem -> it.copy(status = status)
                    else -> it
                }
            }
        )
}
