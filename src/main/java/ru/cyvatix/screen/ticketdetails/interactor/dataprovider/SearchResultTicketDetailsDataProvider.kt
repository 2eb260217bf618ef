/*
 * Supplies ticket-details data for a ticket opened from the current search results. Construction
 * loads the ticket by id into the proposal storage, and after that the proposal and its agencies
 * come from that storage. Airports, airlines, gates, the search id and the filtered proposals are
 * read from the search data repository, which gives empty values when no search data is held.
 * Search params come from the params repository.
 */
package ru.cyvatix.screen.ticketdetails.interactor.dataprovider

import javax.inject.Inject

import ru.cyvatix.core.search.`object`.AirlineData
import ru.cyvatix.core.search.`object`.AirportData
import ru.cyvatix.core.search.`object`.GateData
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.repositories.searching.SearchParamsRepository
import ru.cyvatix.repositories.ticketdetails.ProposalTicketStorage
import ru.cyvatix.screen.ticketdetails.currentGateKeyAndTerms
import ru.cyvatix.screen.ticketdetails.interactor.TicketDetailsDataProvider
import ru.cyvatix.screen.ticketdetails.model.TicketDetailsParams

class SearchResultTicketDetailsDataProvider @Inject constructor(
    private val proposalTicketStorage: ProposalTicketStorage,
    private val searchDataRepository: SearchDataRepository,
    private val searchParamsRepository: SearchParamsRepository,
    ticketParams: TicketDetailsParams
) : TicketDetailsDataProvider {

    init {
        // Runs once at construction so the storage holds the ticket whose id was passed in,
        // because both proposal and getAgencies read from this storage.
        proposalTicketStorage.init(ticketParams.ticketId)
    }

    override val proposal: Proposal get() = proposalTicketStorage.getProposal()

    override fun agencyName(proposal: Proposal, baggageUpsellEnabled: Boolean): String {
        // With no search data there is no gate table, so the name is empty and no gate key is
        // computed.
        val gatesInfo = searchDataRepository.getSearchData()?.gatesInfo ?: return ""
        // Only the gate key of the pair is used, and it is chosen among the agencies that
        // getAgencies returns for this proposal.
        val gateKey = currentGateKeyAndTerms(proposal, baggageUpsellEnabled, getAgencies(proposal)).first
        // An unknown gate key or a missing label yields an empty string.
        return gatesInfo[gateKey]?.label.orEmpty()
    }

    override fun getAgencies(proposal: Proposal): List<String> {
        return proposalTicketStorage.getAgencies(proposal)
    }

    /**
     * The proposal argument is ignored, so every ticket gets the repository's current filtered
     * list.
     */
    override fun filteredProposals(proposal: Proposal): List<Proposal> = searchDataRepository.filteredProposals

    override fun airports(proposal: Proposal): Map<String, AirportData> {
        return searchDataRepository.getSearchData()?.airports ?: emptyMap()
    }

    override fun airlines(): Map<String, AirlineData> {
        return searchDataRepository.getSearchData()?.airlines ?: emptyMap()
    }

    override fun gatesInfo(): Map<String, GateData> {
        return searchDataRepository.getSearchData()?.gatesInfo ?: emptyMap()
    }

    override fun searchId(): String {
        return searchDataRepository.getSearchData()?.searchId.orEmpty()
    }

    override fun searchParams(): SearchParams {
        return searchParamsRepository.searchParams
    }
}
