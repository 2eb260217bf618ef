/*
 * Two data-free states for subscription options: Updated and Updating.
 */
package ru.cyvatix.screen.subscriptionsall.model

sealed class SubscriptionOptionsStatus {
    object Updated: SubscriptionOptionsStatus()
    object Updating: SubscriptionOptionsStatus()
}
