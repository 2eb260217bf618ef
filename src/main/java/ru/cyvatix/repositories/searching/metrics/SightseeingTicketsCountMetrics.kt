/*
 * Counts recorded proposals that the sightseeing layover checker flags. Each record call asks the
 * search params repository for the departure country again, so a change in that country affects
 * later calls only.
 */
package ru.cyvatix.repositories.searching.metrics

import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.repositories.searching.SearchParamsRepository
import ru.cyvatix.search.layover.SightseeingLayoverChecker

class SightseeingTicketsCountMetrics(
    private val sightseeingLayoverChecker: SightseeingLayoverChecker,
    private val searchParamsRepository: SearchParamsRepository
) : Metrics<Proposal, Int> {
    private var sightseeingTicketsCount = 0

    override fun record(data: Proposal) {
        val hasSightseeingLayover =
            sightseeingLayoverChecker.hasSightseeingLayover(data, searchParamsRepository.departureCountry)
        if (hasSightseeingLayover) {
            sightseeingTicketsCount++
        }
    }

    /**
     * The count only grows, because nothing in this class lowers it.
     */
    override fun get(): Int = sightseeingTicketsCount
}
