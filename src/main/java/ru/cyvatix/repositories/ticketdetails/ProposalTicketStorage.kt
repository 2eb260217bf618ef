package ru.cyvatix.repositories.ticketdetails

import javax.inject.Inject
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.utils.sortedAgencyCodes
import ru.cyvatix.dependencies.scope.MvpScope
import ru.cyvatix.repositories.searching.SearchDataRepository

/**
 * This class encapsulates gets information about the proposal from [SearchDataRepository],
 * and simplifies work with it by getting extracted information, for example, the agencies available for it.
 * Lifetime is equal to [MvpScope].
 */
@MvpScope
@Deprecated("Use TicketDetailsDataProvider instead")
class ProposalTicketStorage @Inject constructor(
    private val searchDataRepository: SearchDataRepository
) {
    private var proposal: Proposal? = null
    private var agencies: List<String>? = null

    /**
     * Initializes the storage with the given Proposal ID.
     * Acquires the Proposal from [SearchDataRepository].
     */
    fun init(proposalId: String) {
        // Re-initializing with the current proposal's sign keeps the loaded proposal and skips the
        // repository lookup.
        if (proposalId == proposal?.sign) {
            return
        }
        // Null when there is no filter result or no proposal with this sign, which makes
        // getProposal throw.
        proposal = searchDataRepository.filtersResult?.proposals
            ?.firstOrNull { proposal -> proposal.sign == proposalId }
    }

    /**
     * @throws IllegalStateException if [proposal] is null
     */
    fun getProposal(): Proposal = checkNotNull(proposal) { "Proposal is null!" }

    fun getAgencies(proposal: Proposal): List<String> {
        val gatesInfo =
            searchDataRepository.searchData?.gatesInfo.orEmpty()

        // The list is computed once and cached, so later calls return it even when a different
        // proposal is passed in.
        if (agencies == null) {
            agencies = proposal.sortedAgencyCodes(gatesInfo)
        }
        return agencies!!
    }
}
