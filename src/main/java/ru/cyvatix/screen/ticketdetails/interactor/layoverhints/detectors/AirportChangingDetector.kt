/*
 * Reports a transport-change hint when the checker says the stopover changes airport, choosing the
 * hint by the kind of the next flight.
 */
package ru.cyvatix.screen.ticketdetails.interactor.layoverhints.detectors

import javax.inject.Inject
import ru.cyvatix.core.search.`object`.Stopover
import ru.cyvatix.screen.ticketdetails.interactor.layoverhints.LayoverHint
import ru.cyvatix.screen.ticketdetails.interactor.layoverhints.LayoverHintDetector
import ru.cyvatix.search.layover.AirportChangeStopoverChecker

class AirportChangingDetector @Inject constructor(
    private val airportChangeStopoverChecker: AirportChangeStopoverChecker
) : LayoverHintDetector {

    override fun detect(stopover: Stopover): LayoverHint? {
        return if (airportChangeStopoverChecker.isAirportChanged(stopover)) {
            when {
                // Train is checked before bus, so a next flight flagged as both yields
                // RAILWAY_TRANSFER.
                stopover.nextFlight.isTrain -> LayoverHint.RAILWAY_TRANSFER
                stopover.nextFlight.isBus -> LayoverHint.BUS_TRANSFER
                else -> LayoverHint.AIRPORT_CHANGING
            }
        } else {
            // When the airport is unchanged, the next flight's kind is never examined.
            null
        }
    }
}
