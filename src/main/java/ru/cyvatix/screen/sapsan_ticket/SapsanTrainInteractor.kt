/*
 * Builds the Sapsan screen model from the current search results and keeps the proposal, search
 * and sharing calls the presenter needs. On first load it keeps only the filtered proposals whose
 * validating carrier equals the Sapsan IATA code from remote config, and caches that list in this
 * instance. Each model then holds a flight item for the proposal whose sign matches the requested
 * hash, followed by one variant row per cached proposal. The cache is never cleared, so later
 * changes to the filtered proposals do not reach this instance.
 */
package ru.cyvatix.screen.sapsan_ticket

import io.reactivex.Single

import javax.inject.Inject

import ru.cyvatix.constants.SearchSource
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository
import ru.cyvatix.core.search.`object`.AirlineRules
import ru.cyvatix.core.search.`object`.BaggageInfo
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.parsing.BaggageParser
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.repositories.searching.SearchParamsRepository
import ru.cyvatix.repositories.ticketdetails.ProposalTicketStorage
import ru.cyvatix.screen.sapsan_ticket.model.SapsanVariantItem
import ru.cyvatix.screen.sapsan_ticket.model.SapsanViewModel
import ru.cyvatix.screen.ticketdetails.interactor.TicketItemsBuilder
import ru.cyvatix.screen.ticketdetails.interactor.TicketSharingInteractor
import ru.cyvatix.search.SearchManager

class SapsanTrainInteractor @Inject constructor(
    private val searchDataRepository: SearchDataRepository,
    private val searchParamsRepository: SearchParamsRepository,
    private val remoteConfigRepository: AsRemoteConfigRepository,
    private val searchManager: SearchManager,
    private val proposalTicketStorage: ProposalTicketStorage,
    private val ticketItemsBuilder: TicketItemsBuilder,
) {

    /**
     * Null until the first load; after that it is reused for every hash.
     */
    private var sapsanProposals: List<Proposal>? = null

    fun loadSapsanViewModel(ticketHash: String): Single<SapsanViewModel> {
        return Single.fromCallable {
            // Runs on subscription. The sync load always leaves a list here, even an empty one, so
            // the non-null assertion holds.
            loadSapsanViewModelSync()
            sapsanProposals!!
        }
            .map { sapsanProposals ->
                composeViewModel(sapsanProposals, ticketHash)
            }
    }

    /**
     * Hands the chosen proposal id to the shared ticket storage, which getSharingInfo later reads.
     */
    fun setProposalId(proposalId: String) = proposalTicketStorage.init(proposalId)

    /**
     * Starts a new search with the stored params, tagged with the search form as its source.
     */
    fun restartSearch() = searchManager.prepareAndStartSearch(searchParamsRepository.searchParams, SearchSource.SearchForm)

    fun getSharingInfo(): TicketSharingInteractor.TicketSharingInfo {
        return TicketSharingInteractor.TicketSharingInfo(
            /* proposal = */ proposalTicketStorage.getProposal(),
            /* searchParams = */ searchParamsRepository.searchParams,
            /* lastSearchTimestamp = */ searchParamsRepository.searchTimeOfLastSearch,
            /* airlines = */ searchDataRepository.searchData?.airlines.orEmpty(),
            /* source = */ "ticket",
        )
    }

    private fun loadSapsanViewModelSync() {
        // An empty filter result is cached as an empty list, so the filter runs only once per
        // instance.
        if (sapsanProposals == null) {
            val filteredProposals = searchDataRepository.filteredProposals

            sapsanProposals = filteredProposals.filter { it.validatingCarrier == remoteConfigRepository.sapsanCarrierIata() }
        }
    }

    private fun composeViewModel(
        sapsanProposals: List<Proposal>,
        ticketHash: String
    ): SapsanViewModel {
        // No match yields null, which leaves the item list empty and the price at 0.
        val selectedProposal = sapsanProposals.find { it.sign == ticketHash }
        val searchData = searchDataRepository.getSearchData()
        val items = buildList {
            // Both the selected proposal and the search data are required; if either is missing,
            // the screen gets no items at all.
            if (selectedProposal != null && searchData != null) {
                // Only the first flight of the selected proposal is shown, and first() throws if
                // it has no flights.
                add(
                    ticketItemsBuilder.sapsanFlightItem(
                        flight = selectedProposal.allFlights.first(),
                        baggageInfo = baggageInfo(selectedProposal),
                        airlines = searchData.airlines,
                        airports = searchData.airports,
                        segmentNumber = 0,
                        flightNumber = 0
                    )
                )
                // Every cached proposal becomes a row, the selected one included. For example,
                // with three proposals and the hash matching the second, the list is the flight
                // item and then three rows, with only the second marked selected.
                val variants = sapsanProposals.map { sapsanProposal ->
                    val flight = sapsanProposal.allFlights.first()
                    SapsanVariantItem(
                        ticketHash = sapsanProposal.sign,
                        departureTime = flight.departureTime,
                        arrivalTime = flight.arrivalTime,
                        durationInMinutes = flight.duration,
                        price = sapsanProposal.bestPrice,
                        passengersCount = searchParamsRepository.passengersCount,
                        selected = sapsanProposal.sign == ticketHash
                    )
                }
                addAll(variants)
            }
        }

        // The price falls back to 0 when no proposal matches, while the passenger count still
        // comes from the search params.
        return SapsanViewModel(
            items = items,
            price = selectedProposal?.bestPrice ?: 0,
            passengersCount = searchParamsRepository.passengersCount
        )
    }

    /**
     * Looks up the airline rules under the proposal's validating carrier. It returns null when
     * there is no search data, no rules map or no entry for that carrier; otherwise it parses the
     * handbag and baggage rules.
     */
    private fun baggageInfo(proposal: Proposal): BaggageInfo? {
        val rules: AirlineRules?

        val airlineRules: Map<String, AirlineRules>? = searchDataRepository.getSearchData()?.airlineRules

        rules = if (airlineRules != null) {
            val carrierCode = proposal.validatingCarrier
            airlineRules[carrierCode]
        } else {
            null
        }

        return if (rules != null) {
            BaggageParser.parseBaggageData(rules.handbags, rules.baggage, rules.isRelative)
        } else {
            null
        }
    }
}
