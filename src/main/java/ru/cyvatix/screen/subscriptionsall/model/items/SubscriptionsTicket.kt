/*
 * Holds one ticket subscription row for the all-subscriptions list. It carries the ticket's
 * database record and segment view models alongside the SubscriptionListItem fields. Rows are
 * matched by ticketId, and their content is compared field by field through the data-class equals.
 */
package ru.cyvatix.screen.subscriptionsall.model.items

import org.threeten.bp.LocalDateTime
import ru.cyvatix.db.objects.subscriptions.TicketSubscriptionDBData
import ru.cyvatix.screen.results.viewmodel.SegmentViewModel
import ru.cyvatix.screen.subscriptionsall.model.FlightDates
import ru.cyvatix.screen.subscriptionsall.model.SubscriptionSegment
import ru.cyvatix.screen.subscriptionsall.model.SubscriptionStatus
import ru.cyvatix.screen.subscriptionsall.model.TripRoute

data class SubscriptionsTicket(
    override val segments: List<SubscriptionSegment>,
    override val tripRoute: TripRoute,
    override val isActual: Boolean,
    override val createdDate: LocalDateTime,
    override val flightDates: FlightDates,
    val ticketDbModel: TicketSubscriptionDBData,
    val segmentViewModels: List<SegmentViewModel>,
    override val status: SubscriptionStatus,
) : SubscriptionListItem {

    /**
     * Only another ticket row with the same ticketId matches, and direction rows never do.
     */
    override fun isSameItem(item: AllSubscriptionsListItem): Boolean =
        item is SubscriptionsTicket && ticketDbModel.ticketId == item.ticketDbModel.ticketId

    /**
     * Equality includes segmentViewModels, so their equals also decides whether a ticket row
     * counts as changed.
     */
    override fun isSameContent(item: AllSubscriptionsListItem): Boolean = this == item

    override fun getPayload(item: AllSubscriptionsListItem): Any? = item
}
