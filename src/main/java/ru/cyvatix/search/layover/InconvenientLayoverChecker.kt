/*
 * Judges a single stopover inconvenient if any of five checks fires: airport change, over 240
 * minutes, overnight, under 60 minutes or visa required.
 */
package ru.cyvatix.search.layover

import javax.inject.Inject
import javax.inject.Singleton

import ru.cyvatix.core.search.`object`.Stopover

@Singleton
class InconvenientLayoverChecker @Inject constructor(
    private val airportChangeChecker: AirportChangeStopoverChecker,
    private val longStopoverChecker: LongStopoverChecker,
    private val overnightChecker: OvernightStopoverChecker,
    private val shortStopoverChecker: ShortStopoverChecker,
    private val visaRequiredChecker: VisaRequiredLayoverChecker
) {

    fun isInconvenient(stopover: Stopover): Boolean {
        // || short-circuits, so later checkers run only when earlier ones return false; only cost
        // depends on the order.
        return airportChangeChecker.isAirportChanged(stopover) ||
                longStopoverChecker.isLongStopover(stopover) ||
                overnightChecker.isOvernight(stopover) ||
                shortStopoverChecker.isShortStopover(stopover) ||
                visaRequiredChecker.isVisaRequired(stopover)
    }
}
