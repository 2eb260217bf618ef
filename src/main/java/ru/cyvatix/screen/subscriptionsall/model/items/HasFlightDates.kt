/*
 * Exposes an item's FlightDates, separate from the list item contract.
 */
package ru.cyvatix.screen.subscriptionsall.model.items

import ru.cyvatix.screen.subscriptionsall.model.FlightDates

interface HasFlightDates {
    val flightDates: FlightDates
}
