/*
 * Turns a proposal segment into a SegmentViewModel. mapFrom walks the flights in order, summing
 * durations and delays, and calls buildStopOver for each pair of consecutive flights.
 * buildStopOver asks PlacesRepository for a city code only when the airport changes between
 * flights, and asks OvernightStopoverChecker whether the wait is overnight.
 */
package ru.cyvatix.screen.results.viewmodel

import javax.inject.Inject

import ru.cyvatix.core.search.`object`.Flight
import ru.cyvatix.core.search.`object`.ProposalSegment
import ru.cyvatix.screen.common.repository.PlacesRepository
import ru.cyvatix.screen.results.viewmodel.SegmentViewModel.StopOver.WarningState.HIGH_IMPORTANCE
import ru.cyvatix.screen.results.viewmodel.SegmentViewModel.StopOver.WarningState.NONE
import ru.cyvatix.search.layover.OvernightStopoverChecker

class SegmentViewModelBuilder @Inject constructor(
        private val placesRepository: PlacesRepository,
        private val overnightStopoverChecker: OvernightStopoverChecker) {

    fun mapFrom(segment: ProposalSegment): SegmentViewModel {
        val flights = segment.flights
        // An empty flight list makes first() throw, so a segment needs at least one flight.
        val firstFlight = flights.first()
        val lastFlight = flights.last()

        val stopOvers = ArrayList<SegmentViewModel.StopOver>()
        var totalDuration = 0
        flights.forEachIndexed { index, flight ->
            totalDuration += flight.duration
            if (index > 0)
                // The first flight's delay is not counted, so durations 120 and 90 with a
                // 45-minute delay before the second give 255.
                totalDuration += flight.delay

            if (index != flights.size - 1)
                stopOvers += buildStopOver(flight, flights[index + 1])
        }

        return SegmentViewModel(
                departureIata = firstFlight.departure,
                arrivalIata = lastFlight.arrival,
                departureDate = firstFlight.departureDate,
                departureTime = firstFlight.localDepartureTimestamp * 1000L,
                arrivalTime = lastFlight.localArrivalTimestamp * 1000L,
                durationInMin = totalDuration,
                stopOvers = stopOvers
        )
    }

    fun buildStopOver(flight: Flight, nextFlight: Flight): SegmentViewModel.StopOver {
        val isChanged = flight.arrival != nextFlight.departure
        val overnight = overnightStopoverChecker.isOvernight(flight, nextFlight)
        // The next flight's delay is the stopover length in minutes; 60 or more counts as long, so
        // 45 is short and gets HIGH_IMPORTANCE.
        val isLongDelay = nextFlight.delay >= SHORT_STOPOVER_DURATION

        val arrivalName = if (isChanged) {
            // If the place has no city code, the arrival code itself is used.
            placesRepository.getAirportOrStationForIataSync(flight.arrival).cityCode ?: flight.arrival
        } else {
            flight.arrival
        }
        val arrivalState = if (isChanged) HIGH_IMPORTANCE else NONE

        // Overnight and short stopovers are flagged
        val durationState = if (overnight || !isLongDelay) HIGH_IMPORTANCE else NONE

        return SegmentViewModel.StopOver(arrivalName, nextFlight.delay, arrivalState, durationState)
    }

    companion object {
        const val SHORT_STOPOVER_DURATION = 60
    }
}
