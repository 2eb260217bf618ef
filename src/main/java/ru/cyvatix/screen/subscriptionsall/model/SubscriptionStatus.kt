/*
 * Status of a subscription list item; only Updated carries data, the time of its last update.
 */
package ru.cyvatix.screen.subscriptionsall.model

import org.threeten.bp.LocalDateTime

sealed class SubscriptionStatus {
    data class Updated(val updatedTime: LocalDateTime) : SubscriptionStatus()
    object Removing : SubscriptionStatus()
    /**
     * Set by the update-events modifier while a refresh for the item's search params is running.
     */
    object Updating : SubscriptionStatus()
    object Outdated : SubscriptionStatus()
    object UnknownPrice : SubscriptionStatus()
    object DisappearedFromResult : SubscriptionStatus()
}
