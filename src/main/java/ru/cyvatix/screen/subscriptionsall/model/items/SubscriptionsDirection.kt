/*
 * Holds one direction subscription row for the all-subscriptions list. It pairs the
 * SubscriptionListItem display fields with the row's database record and options status.
 * isSameItem matches two rows by the directionId of their records, and isSameContent then compares
 * every constructor field through the data-class equals.
 */
package ru.cyvatix.screen.subscriptionsall.model.items

import org.threeten.bp.LocalDateTime
import ru.cyvatix.db.objects.subscriptions.DirectionSubscriptionDBModel
import ru.cyvatix.screen.subscriptionsall.model.FlightDates
import ru.cyvatix.screen.subscriptionsall.model.SubscriptionOptionsStatus
import ru.cyvatix.screen.subscriptionsall.model.SubscriptionSegment
import ru.cyvatix.screen.subscriptionsall.model.SubscriptionStatus
import ru.cyvatix.screen.subscriptionsall.model.TripRoute

data class SubscriptionsDirection(
    override val segments: List<SubscriptionSegment>,
    override val tripRoute: TripRoute,
    override val isActual: Boolean,
    override val createdDate: LocalDateTime,
    override val flightDates: FlightDates,
    val directionDbModel: DirectionSubscriptionDBModel,
    override val status: SubscriptionStatus,
    val optionsStatus: SubscriptionOptionsStatus
) : SubscriptionListItem {

    /**
     * An item of any other type never matches, even when its trip route is the same.
     */
    override fun isSameItem(item: AllSubscriptionsListItem): Boolean =
        item is SubscriptionsDirection && directionDbModel.directionId == item.directionDbModel.directionId

    override fun isSameContent(item: AllSubscriptionsListItem): Boolean = this == item

    /**
     * Returns the new item itself as the payload, so the receiver gets the whole updated row.
     */
    override fun getPayload(item: AllSubscriptionsListItem): Any? = item
}
