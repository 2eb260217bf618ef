/*
 * Start, success and error events of a subscriptions update, each carrying its SearchParams so
 * observers can tell which search an event concerns.
 */
package ru.cyvatix.repositories.subscriptions

import ru.cyvatix.core.search.params.SearchParams

sealed class SubscriptionsUpdateEvent : AllSubscriptionsEvent {
    data class UpdateStart(val searchParams: SearchParams) : SubscriptionsUpdateEvent()
    data class UpdateSuccess(val searchParams: SearchParams) : SubscriptionsUpdateEvent()
    data class UpdateError(val searchParams: SearchParams) : SubscriptionsUpdateEvent()
}
