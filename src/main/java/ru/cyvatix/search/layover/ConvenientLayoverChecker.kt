/*
 * Classifies a whole proposal's layovers as comfortable or uncomfortable by running the injected
 * per-stopover checkers over proposal.allStopovers. hasUncomfortableStop ORs four problem checks,
 * and hasComfortableStop additionally needs a non-direct proposal and no stopover over the long
 * limit.
 */
package ru.cyvatix.search.layover

import javax.inject.Inject
import javax.inject.Singleton

import ru.cyvatix.core.search.`object`.Proposal

@Singleton
class ConvenientLayoverChecker @Inject constructor(
    private val overnightChecker: OvernightStopoverChecker,
    private val changeAirportChangeStopoverChecker: AirportChangeStopoverChecker,
    private val shortStopoverChecker: ShortStopoverChecker,
    private val longStopoverComposer: LongStopoverChecker
) {

    fun hasUncomfortableStop(proposal: Proposal): Boolean {
        return hasOvernightStop(proposal) ||
                hasStopsWithAirportChange(proposal) ||
                hasLessThanHourLengthStop(proposal) ||
                hasAtLeastStops(proposal, 2)
    }

    fun hasComfortableStop(proposal: Proposal): Boolean {
        // none() is true on an empty stopover list, so when there are no stopovers only the
        // isDirect flag decides.
        return !proposal.isDirect && !hasUncomfortableStop(proposal) &&
                hasComfortableLengthStop(proposal)
    }

    fun hasAtLeastStops(proposal: Proposal, num: Int): Boolean {
        // Uses >=, so num 0 is always true.
        return proposal.allStopovers.size >= num
    }

    fun hasOvernightStop(proposal: Proposal): Boolean {
        return proposal.allStopovers.any { overnightChecker.isOvernight(it) }
    }

    fun hasStopsWithAirportChange(proposal: Proposal): Boolean {
        return proposal.allStopovers.any { changeAirportChangeStopoverChecker.isAirportChanged(it) }
    }

    fun hasLessThanHourLengthStop(proposal: Proposal): Boolean {
        return proposal.allStopovers.any { shortStopoverChecker.isShortStopover(it) }
    }

    // True when no stopover exceeds the comfortable maximum duration
    fun hasComfortableLengthStop(proposal: Proposal): Boolean {
        // A stopover of exactly 240 minutes still passes because the long check is strictly
        // greater.
        return proposal.allStopovers.none { longStopoverComposer.isLongStopover(it) }
    }
}
