/*
 * Models ticket events of the AllSubscriptionsEvent type: removal start, success and error, each
 * keyed by ticket id, and an addition that carries the full ticket database record.
 */
package ru.cyvatix.screen.subscriptionsall.domain.mapping.events

import ru.cyvatix.db.objects.subscriptions.TicketSubscriptionDBData
import ru.cyvatix.repositories.subscriptions.AllSubscriptionsEvent

sealed class TicketEvent : AllSubscriptionsEvent {

    data class RemovingStart(
        val ticketId: String,
    ) : TicketEvent()

    data class RemovingSuccess(
        val ticketId: String,
    ) : TicketEvent()

    data class RemovingError(
        val ticketId: String,
    ) : TicketEvent()

    data class Added(
        val ticketDb: TicketSubscriptionDBData,
    ) : TicketEvent()
}
