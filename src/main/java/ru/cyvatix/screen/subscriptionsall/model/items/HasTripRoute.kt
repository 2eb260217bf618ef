/*
 * List item that exposes a TripRoute made of trip points.
 */
package ru.cyvatix.screen.subscriptionsall.model.items

import ru.cyvatix.screen.subscriptionsall.model.TripRoute

interface HasTripRoute : AllSubscriptionsListItem {
    val tripRoute: TripRoute
}
