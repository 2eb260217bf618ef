/*
 * Decides whether a ticket qualifies for the sightseeing badge. The fastest ticket found must last
 * longer than a remote-config threshold, and the ticket's best price must stay within a
 * remote-config percentage above the cheapest price of the search.
 */
package ru.cyvatix.search.badges

import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.repositories.searching.SearchMetricsRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton // Used in detectors/SightseeingBadgeDetector
class SightseeingBadgeAvailabilityCriteria @Inject constructor(
    private val searchDataRepository: SearchDataRepository,
    private val metrics: SearchMetricsRepository,
    private val remoteConfig: AsRemoteConfigRepository,
) {

    /**
     * The duration check runs first, so the price check is skipped when it fails.
     */
    fun match(ticket: Proposal): Boolean = fastestProposalFits() && priceFit(ticket)

    /**
     * Checks that fastest existing proposal is long enough to provoke sightseeing.
     */
    fun fastestProposalFits(): Boolean = fastestTicketDuration() > ticketDurationThreshold()

    /**
     * With no search data the cheapest price is 0, so only a ticket priced at 0 or less passes.
     */
    fun priceFit(proposal: Proposal): Boolean =
        proposal.bestPrice <= cheapestProposalPrice() * (1 + priceDiffPercent() / 100)

    /**
     * With no fastest-duration metric this gives 0, which fails fastestProposalFits for any
     * threshold of 0 or more.
     */
    fun fastestTicketDuration() = metrics.getFastestTicketDuration()?.toInt() ?: 0

    fun cheapestProposalPrice() = searchDataRepository.getSearchData()?.minPrice ?: 0L

    fun ticketDurationThreshold() = remoteConfig.sightseeingBadgeMinTicketDurationHours

    fun priceDiffPercent() = remoteConfig.sightseeingBadgePriceDiffPercent
}
