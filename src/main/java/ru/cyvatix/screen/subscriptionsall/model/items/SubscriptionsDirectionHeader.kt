/*
 * Header row for one trip route, where the route is the only field and identity is full equality.
 */
package ru.cyvatix.screen.subscriptionsall.model.items

import ru.cyvatix.screen.subscriptionsall.model.TripRoute

data class SubscriptionsDirectionHeader(
    override val tripRoute: TripRoute
) : HasTripRoute {

    override fun isSameItem(item: AllSubscriptionsListItem): Boolean = this == item

    /**
     * Always true because isSameItem has already required equal routes.
     */
    override fun isSameContent(item: AllSubscriptionsListItem): Boolean = true

    override fun getPayload(item: AllSubscriptionsListItem): Any? = super<HasTripRoute>.getPayload(item)
}
