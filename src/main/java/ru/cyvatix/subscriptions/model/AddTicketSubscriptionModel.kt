/*
 * Immutable set of data needed to subscribe to a ticket. It is built either from finished search
 * results through the secondary constructor or field by field through Builder. The primary
 * constructor is private, so those two are the only ways to create it.
 */
package ru.cyvatix.subscriptions.model

import ru.cyvatix.core.search.`object`.AirlineData
import ru.cyvatix.core.search.`object`.GateData
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.`object`.SearchData
import ru.cyvatix.core.search.params.SearchParams

/**
 * What subscribing to a ticket needs: the ticket, the search it was found in (params, id, time,
 * the cheapest price then) and the airlines and gates that describe it.
 */
class AddTicketSubscriptionModel private constructor(
    val proposal: Proposal,
    val proposalId: String,
    val searchParams: SearchParams,
    val searchId: String,
    val searchTime: Long,
    val minPrice: Long,
    @JvmField val airlines: Map<String, AirlineData>,
    @JvmField val gates: Map<String, GateData>
) {

    /**
     * From finished results: their id, airlines, gates and cheapest price, found now.
     */
    constructor(proposal: Proposal, searchParams: SearchParams, searchData: SearchData) : this(
        proposal = proposal,
        proposalId = proposal.sign,
        searchParams = searchParams,
        searchId = searchData.searchId.orEmpty(),
        searchTime = System.currentTimeMillis(),
        minPrice = searchData.minPrice.takeIf { it != Long.MAX_VALUE } ?: proposal.bestPrice,
        airlines = searchData.airlines,
        gates = searchData.gatesInfo
    )

    /**
     * Collects fields one by one, and only proposal and searchParams are required. searchId
     * defaults to an empty string, searchTime and minPrice to 0, and the airline and gate maps to
     * empty.
     */
    class Builder {
        private var proposal: Proposal? = null
        // Null here means build uses the proposal's sign as the id.
        private var proposalId: String? = null
        private var searchParams: SearchParams? = null
        private var searchId: String = ""
        private var searchTime: Long = 0
        private var minPrice: Long = 0
        private var airlines: Map<String, AirlineData> = emptyMap()
        private var gates: Map<String, GateData> = emptyMap()

        fun proposal(proposal: Proposal) = apply { this.proposal = proposal }
        fun proposalId(proposalId: String) = apply { this.proposalId = proposalId }
        fun searchParams(searchParams: SearchParams) = apply { this.searchParams = searchParams }
        fun searchId(searchId: String) = apply { this.searchId = searchId }
        fun searchTime(searchTime: Long) = apply { this.searchTime = searchTime }
        // Unlike the results constructor there is no fallback here: an unset minPrice stays 0
        // rather than taking the proposal's best price.
        fun minPrice(minPrice: Long) = apply { this.minPrice = minPrice }
        fun airlines(airlines: Map<String, AirlineData>) = apply { this.airlines = airlines }
        fun gates(gates: Map<String, GateData>) = apply { this.gates = gates }

        fun build(): AddTicketSubscriptionModel {
            // Throws IllegalStateException with the given message when proposal or searchParams
            // was never set; proposal is checked first.
            val proposal = checkNotNull(proposal) { "proposal is required" }
            return AddTicketSubscriptionModel(
                proposal,
                proposalId ?: proposal.sign,
                checkNotNull(searchParams) { "searchParams is required" },
                searchId,
                searchTime,
                minPrice,
                airlines,
                gates
            )
        }
    }
}
