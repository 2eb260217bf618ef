/*
 * Contract for list modifiers: return the new item list for an event this modifier handles, or
 * null to let another modifier try.
 */
package ru.cyvatix.screen.subscriptionsall.domain.modification

import ru.cyvatix.repositories.subscriptions.AllSubscriptionsEvent
import ru.cyvatix.screen.subscriptionsall.model.items.AllSubscriptionsListItem

interface SubscriptionEventModifier {
    fun tryToApplyEvent(
        items: List<AllSubscriptionsListItem>,
        event: AllSubscriptionsEvent
    ): List<AllSubscriptionsListItem>?
}
