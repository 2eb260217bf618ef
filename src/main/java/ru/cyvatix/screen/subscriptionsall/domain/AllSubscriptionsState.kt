/*
 * Sealed set of states for the all-subscriptions screen: initial, not authorized, data load error,
 * or success carrying the list items to display.
 */
package ru.cyvatix.screen.subscriptionsall.domain

import ru.cyvatix.screen.subscriptionsall.model.items.AllSubscriptionsListItem

sealed class AllSubscriptionsState {
    object Initial : AllSubscriptionsState()
    object NotAuth : AllSubscriptionsState()
    object ReceivingDataError : AllSubscriptionsState()
    data class Success(val items: List<AllSubscriptionsListItem>) : AllSubscriptionsState()
}
