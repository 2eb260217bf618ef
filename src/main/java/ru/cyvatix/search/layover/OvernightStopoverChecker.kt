/*
 * Decides whether a layover touches night hours, using the arrival hour and the gap in minutes
 * until the next departure. The Proposal overload fans out to segments, each segment to its
 * stopovers, and the Stopover overload hands both flights to the Flight pair version, which does
 * the arithmetic.
 */
package ru.cyvatix.search.layover

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

import ru.cyvatix.core.search.`object`.Flight
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.`object`.ProposalSegment
import ru.cyvatix.core.search.`object`.Stopover

@Singleton
class OvernightStopoverChecker @Inject constructor() {
    /**
     * Inclusive hour range 2..5; night.first and night.last bound the gap checks below.
     */
    private val night = 2..5

    fun hasOvernightStops(proposal: Proposal): Boolean {
        return proposal.segments.any(::hasOvernightStops)
    }

    fun hasOvernightStops(segment: ProposalSegment): Boolean {
        return segment.stopovers.any(::isOvernight)
    }

    fun isOvernight(stopover: Stopover): Boolean {
        return isOvernight(stopover.prevFlight, stopover.nextFlight)
    }

    @Deprecated("use isOvernight(Stopover) instead")
    fun isOvernight(prev: Flight, next: Flight): Boolean {
        // toHours truncates this gap, so 179 minutes counts as 2 hours in every check below.
        val minutes = next.departureInMinutes - prev.arrivalInMinutes
        val arriveAtHourFromDenStart = prev.arrivalInHoursFromDayBeginning
        // Not wrapped at 24: arrival at 23 with a 4-hour gap gives 27, which falls outside 2..5.
        val arriveAtHoursFromDenStart = arriveAtHourFromDenStart + TimeUnit.MINUTES.toHours(minutes)

        val isArriveAtNight = arriveAtHourFromDenStart in night
        val isArriveAtNightNextDay = arriveAtHoursFromDenStart in night

        // Layover begins outside the night hours but lasts until the next night starts
        val isOverNightByIn = if (arriveAtHourFromDenStart < night.first) {
            // Arrival before 2: arriving at 0 needs at least 2 whole hours of layover.
            TimeUnit.MINUTES.toHours(minutes) >= (night.first - arriveAtHourFromDenStart)
        } else if (arriveAtHourFromDenStart > night.last) {
            // Arrival after 5: hours until 2 the next day, so arriving at 22 needs 24 - 22 + 2 = 4
            // hours.
            TimeUnit.MINUTES.toHours(minutes) >= (HOURS_IN_DAY - arriveAtHourFromDenStart + night.first)
        } else {
            false
        }

        // Any night condition counts only with at least 2 whole hours of layover, so arriving at 3
        // with a 90-minute gap is not overnight.
        return (isArriveAtNight || isArriveAtNightNextDay || isOverNightByIn) &&
                TimeUnit.MINUTES.toHours(minutes) >= 2
    }

    companion object {
        private const val HOURS_IN_DAY = 24
    }
}
