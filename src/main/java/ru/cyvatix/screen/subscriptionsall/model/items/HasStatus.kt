/*
 * Exposes an item's SubscriptionStatus, separate from the list item contract.
 */
package ru.cyvatix.screen.subscriptionsall.model.items

import ru.cyvatix.screen.subscriptionsall.model.SubscriptionStatus

interface HasStatus {
    val status: SubscriptionStatus
}
