/*
 * Interface through which the ticket details screen reads its data: the proposal, gates, airlines,
 * airports, search params and search id, plus proposal and agency lists derived from a proposal.
 * The DI modules bind it to either the search result or the subscription ticket implementation.
 */
package ru.cyvatix.screen.ticketdetails.interactor

import ru.cyvatix.core.search.`object`.AirlineData
import ru.cyvatix.core.search.`object`.AirportData
import ru.cyvatix.core.search.`object`.GateData
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.params.SearchParams

interface TicketDetailsDataProvider {
    val proposal: Proposal

    fun agencyName(proposal: Proposal, baggageUpsellEnabled: Boolean): String

    fun gatesInfo(): Map<String, GateData>

    fun searchParams(): SearchParams

    fun airlines(): Map<String, AirlineData>

    fun airports(proposal: Proposal): Map<String, AirportData>

    fun searchId(): String

    fun filteredProposals(proposal: Proposal): List<Proposal>

    fun getAgencies(proposal: Proposal): List<String>
}
