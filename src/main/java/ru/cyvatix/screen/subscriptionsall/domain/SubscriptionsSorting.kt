/*
 * Turns a flat list of subscription items into a display list grouped by trip route. Each route is
 * emitted as a SubscriptionsDirectionHeader followed by its items, and routes are ordered by their
 * newest createdDate. Within a route, items are grouped again by flight dates, and those groups
 * are ordered newest first in the same way before everything is flattened.
 */
package ru.cyvatix.screen.subscriptionsall.domain

import ru.cyvatix.screen.subscriptionsall.model.items.HasTripRoute
import ru.cyvatix.screen.subscriptionsall.model.items.SubscriptionListItem
import ru.cyvatix.screen.subscriptionsall.model.items.SubscriptionsDirection
import ru.cyvatix.screen.subscriptionsall.model.items.SubscriptionsDirectionHeader

object SubscriptionsSorting {

    fun groupAndSortSubscriptionItems(items: List<SubscriptionListItem>): List<HasTripRoute> {
        // groupBy keeps the order in which routes first appear, and sortedByDescending is stable.
        // So routes whose newest items share a createdDate stay in input order.
        return items.groupBy { it.tripRoute }
            .toList()
            .sortedByDescending { tripRoute -> tripRoute.second.map { it.createdDate }.maxOrNull() }
            .map { (tripRoute, items) ->
                listOf<HasTripRoute>(SubscriptionsDirectionHeader(tripRoute)) +
                    items
                        .groupBy { it.flightDates }
                        .toList()
                        .sortedByDescending { flightDates -> flightDates.second.map { it.createdDate }.maxOrNull() }
                        .map { (_, items) ->
                            items
                                .sortedWith(Comparator { i1, i2 ->
                                    // Items of the same kind are ordered newest first, mixed kinds are kept as they are
                                    if (i1 is SubscriptionsDirection && i2 is SubscriptionsDirection ||
                                        i1 !is SubscriptionsDirection && i2 !is SubscriptionsDirection
                                    ) {
                                        // Negating the comparison reverses the natural order, so
                                        // when compareTo gives 1 the result becomes -1 and the
                                        // later createdDate sorts first.
                                        return@Comparator i1.createdDate.compareTo(i2.createdDate).times(-1)
                                    }
                                    0
                                })
                        }.flatten()
            }.flatten()
    }
}
