/*
 * Routes a subscriptions list event to the first modifier that handles it and wraps the result in
 * an RxJava Single. The work runs only when the Single is subscribed, and an exception thrown by a
 * modifier reaches the subscriber as an error.
 */
package ru.cyvatix.screen.subscriptionsall.domain.modification

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

import ru.cyvatix.repositories.subscriptions.AllSubscriptionsEvent
import ru.cyvatix.screen.subscriptionsall.model.items.AllSubscriptionsListItem

@Singleton
class SubscriptionEventsMediator @Inject constructor(
    directionEventsModifier: SubscriptionsListDirectionsEventsModifier,
    ticketEventsModifier: SubscriptionsListTicketEventsModifier,
    flexibleEventsModifier: SubscriptionsListFlexibleEventsModifier,
    updateEventsModifier: SubscriptionsListUpdateEventsModifier,
    removeOutdatedModifier: RemoveOutdatedModifier
) {

    /**
     * Order is priority: the first modifier returning a non-null list wins, and later ones are not
     * called.
     */
    private val modifiers: List<SubscriptionEventModifier> =
        listOf(
            directionEventsModifier,
            ticketEventsModifier,
            flexibleEventsModifier,
            updateEventsModifier,
            removeOutdatedModifier
        )

    fun applyEventToItems(
        items: List<AllSubscriptionsListItem>,
        event: AllSubscriptionsEvent
    ): Single<List<AllSubscriptionsListItem>> =
        Single.fromCallable {
            for (modifier in modifiers) {
                // Each modifier receives the original items, not another modifier's output.
                val newItems = modifier.tryToApplyEvent(items, event)
                if (newItems != null) {
                    return@fromCallable newItems
                }
            }
            // No modifier handled the event, so the same list is emitted unchanged.
            items
        }
}
