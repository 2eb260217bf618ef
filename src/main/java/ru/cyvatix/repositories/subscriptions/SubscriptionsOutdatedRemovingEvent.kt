/*
 * Events for removing outdated subscriptions: start and error markers, and a success that carries
 * a RemovedSubscriptionsIds result.
 */
package ru.cyvatix.repositories.subscriptions

import ru.cyvatix.api.subscriptions.objects.response.SubscriptionsRemovedResponse

sealed class SubscriptionsOutdatedRemovingEvent : AllSubscriptionsEvent {
    object RemovingStart : SubscriptionsOutdatedRemovingEvent()
    data class RemovingSuccess(val resultInfo: SubscriptionsRemovedResponse.RemovedSubscriptionsIds) : SubscriptionsOutdatedRemovingEvent()
    object RemovingError : SubscriptionsOutdatedRemovingEvent()
}
