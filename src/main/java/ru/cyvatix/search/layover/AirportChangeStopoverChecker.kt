/*
 * Flags a stopover as an airport change when the previous flight's arrival differs from the next
 * flight's departure.
 */
package ru.cyvatix.search.layover

import javax.inject.Inject
import javax.inject.Singleton

import ru.cyvatix.core.search.`object`.Stopover

@Singleton
class AirportChangeStopoverChecker @Inject constructor() {

    fun isAirportChanged(stopover: Stopover) =
        stopover.prevFlight.arrival != stopover.nextFlight.departure
}
