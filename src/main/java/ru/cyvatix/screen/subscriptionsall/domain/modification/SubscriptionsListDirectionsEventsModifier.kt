/*
 * Applies direction subscription events to the subscriptions list, one method per event kind
 * chosen in tryToApplyEvent. Removal has three stages: start marks the matching direction
 * Removing, success drops it and re-sorts the rest, and error recomputes its status through
 * directionsRepository. An added direction is converted by directionsRepository and merged in with
 * a re-sort. Options events change only the matching item's optionsStatus and, on success, its DB
 * model. Splitting and joining the actual and outdated groups is left to commonRepository.
 */
package ru.cyvatix.screen.subscriptionsall.domain.modification

import javax.inject.Inject
import javax.inject.Singleton

import ru.cyvatix.db.objects.subscriptions.DirectionSubscriptionDBModel
import ru.cyvatix.otto_events.subscriptions.DirectionEvent
import ru.cyvatix.repositories.subscriptions.AllSubscriptionsEvent
import ru.cyvatix.screen.subscriptionsall.domain.mapping.AllSubscriptionsCommonRepository
import ru.cyvatix.screen.subscriptionsall.domain.mapping.AllSubscriptionsDirectionsRepository
import ru.cyvatix.screen.subscriptionsall.model.SubscriptionOptionsStatus
import ru.cyvatix.screen.subscriptionsall.model.SubscriptionStatus
import ru.cyvatix.screen.subscriptionsall.model.items.AllSubscriptionsListItem
import ru.cyvatix.screen.subscriptionsall.model.items.SubscriptionListItem
import ru.cyvatix.screen.subscriptionsall.model.items.SubscriptionsDirection

@Singleton
class SubscriptionsListDirectionsEventsModifier @Inject constructor(
    val directionsRepository: AllSubscriptionsDirectionsRepository,
    val commonRepository: AllSubscriptionsCommonRepository
) : SubscriptionEventModifier {

    override fun tryToApplyEvent(
        items: List<AllSubscriptionsListItem>,
        event: AllSubscriptionsEvent
    ): List<AllSubscriptionsListItem>? {
        // Non-direction events return null so the mediator moves on to the next modifier.
        if (event !is DirectionEvent) return null

        return when (event) {
            is DirectionEvent.RemovingStart -> {
                applyRemovingStart(items, event.directionId)
            }

            is DirectionEvent.RemovingSuccess -> {
                applyRemovingSuccess(items, event.directionId)
            }

            is DirectionEvent.RemovingError -> {
                applyRemovingFailed(items, event.directionId)
            }

            is DirectionEvent.Added -> {
                applyDirectionAdded(items, event.directionDb)
            }

            is DirectionEvent.DirectionOptionsChangesEvent -> {
                applyDirectionsOptionsEvent(items, event)
            }
        }
    }

    /**
     * Matches by directionId, so each direction item with that id is marked and all other items
     * pass through. The cast in the action relies on the condition having checked the type.
     */
    fun applyRemovingStart(
        subscriptionItems: List<AllSubscriptionsListItem>,
        directionId: String
    ): List<AllSubscriptionsListItem> =
        subscriptionItems.mapIf(
            condition = {
                it is SubscriptionsDirection && it.directionDbModel.directionId == directionId
            },
            action = {
                it as SubscriptionsDirection
                it.copy(status = SubscriptionStatus.Removing)
            }
        )

    fun applyRemovingSuccess(
        subscriptionItems: List<AllSubscriptionsListItem>,
        directionId: String
    ): List<AllSubscriptionsListItem> {
        // One filter drops both the removed direction and every entry that is not a
        // SubscriptionListItem, which makes the cast below hold. If no item has the id, the list
        // is only re-sorted.
        val nonRemovedItems = subscriptionItems
            .filter(
                predicate = {
                    !(it is SubscriptionsDirection && it.directionDbModel.directionId == directionId) &&
                        (it is SubscriptionListItem)
                }
            )
            .map { it as SubscriptionListItem }

        val (actual, outdated) = commonRepository.toActualAndOutdatedSortedLists(nonRemovedItems)
        return commonRepository.concatSubscriptionItems(actual, outdated)
    }

    /**
     * The status held before Removing is not kept in the item. It is therefore derived again from
     * the direction's DB model instead of being restored.
     */
    fun applyRemovingFailed(
        subscriptionItems: List<AllSubscriptionsListItem>,
        directionId: String
    ): List<AllSubscriptionsListItem> =
        subscriptionItems.mapIf(
            condition = {
                it is SubscriptionsDirection && it.directionDbModel.directionId == directionId
            },
            action = {
                val item = it as SubscriptionsDirection
                val status = directionsRepository.getDirectionSubscriptionStatus(item.directionDbModel)

                return@mapIf item.copy(status = status)
            }
        )

    fun applyDirectionAdded(
        subscriptionItems: List<AllSubscriptionsListItem>,
        directionDb: DirectionSubscriptionDBModel
    ): List<AllSubscriptionsListItem> {
        // Non-subscription entries are dropped before the new item is appended; the sort below
        // then places it in the actual or outdated group.
        val addingItems =
            subscriptionItems
                .filterIsInstance<SubscriptionListItem>()
                .plus(directionsRepository.toListItem(directionDb))
        val (actual, outdated) = commonRepository.toActualAndOutdatedSortedLists(addingItems)

        return commonRepository.concatSubscriptionItems(actual, outdated)
    }

    /**
     * Example: a Progress event gives Updating, and any other options event gives Updated.
     */
    fun applyDirectionsOptionsEvent(
        subscriptionItems: List<AllSubscriptionsListItem>,
        event: DirectionEvent.DirectionOptionsChangesEvent
    ): List<AllSubscriptionsListItem> =
        subscriptionItems.mapIf(
            condition = { it is SubscriptionsDirection && it.directionDbModel.directionId == event.directionId },
            action = { subscription ->
                subscription as SubscriptionsDirection
                val newStatus =
                    when (event) {
                        is DirectionEvent.DirectionOptionsChangesEvent.Progress -> SubscriptionOptionsStatus.Updating
                        else -> SubscriptionOptionsStatus.Updated
                    }
                val newDirection =
                    if (event is DirectionEvent.DirectionOptionsChangesEvent.Success) {
                        // Only Success carries a new DB model. Any other finishing event keeps the
                        // current direction data but still marks the options Updated.
                        event.newDirectionDb
                    } else {
                        subscription.directionDbModel
                    }

                subscription.copy(optionsStatus = newStatus, directionDbModel = newDirection)
            }
        )
}
