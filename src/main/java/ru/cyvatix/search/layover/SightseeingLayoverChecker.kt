/*
 * Picks stopovers suited to leaving the airport. Such a stopover lasts at least 420 minutes, lies
 * outside departureCountry (case-insensitive), stays at one airport, needs no visa and is not
 * overnight. It also needs every other stopover of the ticket to be convenient.
 * hasSightseeingLayover applies this to each stopover of the ticket.
 */
package ru.cyvatix.search.layover

import javax.inject.Inject
import javax.inject.Singleton

import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.`object`.Stopover

@Singleton
class SightseeingLayoverChecker @Inject constructor(
    private val airportChangeChecker: AirportChangeStopoverChecker,
    private val inconvenientLayoverChecker: InconvenientLayoverChecker,
    private val overnightChecker: OvernightStopoverChecker,
    private val visaChecker: VisaRequiredLayoverChecker,
) {

    fun isSightseeing(stopover: Stopover, ticket: Proposal, departureCountry: String): Boolean {
        return stopover.duration >= MIN_SIGHTSEEING_LAYOVER_DURATION_MINUTES &&
            !stopover.countryCode.equals(departureCountry, ignoreCase = true) &&
            !airportChangeChecker.isAirportChanged(stopover) &&
            !visaChecker.isVisaRequired(stopover) &&
            !overnightChecker.isOvernight(stopover) &&
            (ticket.allStopovers - stopover).none(inconvenientLayoverChecker::isInconvenient)
    }

    fun hasSightseeingLayover(ticket: Proposal, departureCountry: String): Boolean {
        return ticket.allStopovers.any { isSightseeing(it, ticket, departureCountry) }
    }

    companion object {
        /**
         * 7L * 60 = 420 minutes, typed as Long.
         */
        const val MIN_SIGHTSEEING_LAYOVER_DURATION_MINUTES = 7L * 60
    }
}
