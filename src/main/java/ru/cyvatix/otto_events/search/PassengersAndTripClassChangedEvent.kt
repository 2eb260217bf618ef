/*
 * Bundles passengers and trip class so both arrive in one event.
 */
package ru.cyvatix.otto_events.search

import ru.cyvatix.core.search.params.Passengers

data class PassengersAndTripClassChangedEvent(val passengers: Passengers, val tripClass: String)
