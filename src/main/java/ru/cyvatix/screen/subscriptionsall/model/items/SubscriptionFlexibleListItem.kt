/*
 * Flexible-subscription row combining segments, route, dates, status and its
 * FlexibleSubscriptionDatabaseModel; identity comes from the database model's id, content from
 * data-class equality.
 */
package ru.cyvatix.screen.subscriptionsall.model.items

import org.threeten.bp.LocalDateTime
import ru.cyvatix.screen.subscriptionsall.model.FlightDates
import ru.cyvatix.screen.subscriptionsall.model.SubscriptionSegment
import ru.cyvatix.screen.subscriptionsall.model.SubscriptionStatus
import ru.cyvatix.screen.subscriptionsall.model.TripRoute
import ru.cyvatix.subscriptions.model.FlexibleSubscriptionDatabaseModel

data class SubscriptionFlexibleListItem(
    override val isActual: Boolean,
    override val segments: List<SubscriptionSegment>,
    override val tripRoute: TripRoute,
    override val createdDate: LocalDateTime,
    override val flightDates: FlightDates,
    val flexibleDbModel: FlexibleSubscriptionDatabaseModel,
    override val status: SubscriptionStatus
) : SubscriptionListItem {

    override fun isSameItem(item: AllSubscriptionsListItem): Boolean {
        return item is SubscriptionFlexibleListItem && flexibleDbModel.id == item.flexibleDbModel.id
    }

    /**
     * Data-class equality compares all seven constructor properties, so an item with the same id
     * but a changed status is the same item with different content.
     */
    override fun isSameContent(item: AllSubscriptionsListItem): Boolean = this == item

    /**
     * Returns the argument item itself, not this one.
     */
    override fun getPayload(item: AllSubscriptionsListItem): Any? {
        return item
    }
}
