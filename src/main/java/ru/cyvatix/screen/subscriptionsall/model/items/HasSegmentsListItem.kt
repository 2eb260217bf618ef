/*
 * List item that exposes its list of SubscriptionSegment values.
 */
package ru.cyvatix.screen.subscriptionsall.model.items

import ru.cyvatix.screen.subscriptionsall.model.SubscriptionSegment

interface HasSegmentsListItem : AllSubscriptionsListItem {
    val segments: List<SubscriptionSegment>
}
