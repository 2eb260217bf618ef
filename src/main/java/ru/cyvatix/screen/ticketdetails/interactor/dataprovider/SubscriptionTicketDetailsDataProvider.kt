/*
 * Supplies ticket-details data for a ticket saved in subscriptions, reading everything from the
 * subscriptions database by the injected ticket id. The proposal and the search params throw when
 * the stored ticket or that field is missing, while the other getters fall back to empty values.
 * Airports are rebuilt on each call by looking up each flight's arrival and departure codes in the
 * places repository. The agency name depends on a gate choice that changes with whether baggage
 * upsell is enabled. Filtered proposals are always empty.
 */
package ru.cyvatix.screen.ticketdetails.interactor.dataprovider

import javax.inject.Inject

import ru.cyvatix.core.search.`object`.AirlineData
import ru.cyvatix.core.search.`object`.AirportData
import ru.cyvatix.core.search.`object`.GateData
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.core.utils.sortedAgencyCodes
import ru.cyvatix.db.objects.subscriptions.TicketSubscriptionDBData
import ru.cyvatix.screen.common.repository.PlacesRepository
import ru.cyvatix.screen.ticketdetails.getCheapestGateAndTermsWithBaggage
import ru.cyvatix.screen.ticketdetails.di.SubscriptionTicketId
import ru.cyvatix.screen.ticketdetails.interactor.TicketDetailsDataProvider
import ru.cyvatix.screen.ticketdetails.interactor.exception.TicketDataIsNullException
import ru.cyvatix.subscriptions.SubscriptionsDBHandler

class SubscriptionTicketDetailsDataProvider @Inject constructor(
    private val subscriptionsDBHandler: SubscriptionsDBHandler,
    private val placesRepository: PlacesRepository,
    @param:SubscriptionTicketId private val ticketId: String
) : TicketDetailsDataProvider {

    /**
     * The stored ticket is re-read on every access, and a missing ticket or proposal throws
     * IllegalStateException.
     */
    override val proposal: Proposal get() = subscriptionsDBHandler.getTicket(ticketId)?.proposal
        ?: error("Proposal is null!")

    override fun agencyName(proposal: Proposal, baggageUpsellEnabled: Boolean): String {
        // A null result, which happens when the ticket has no agencies, gives an empty name, and
        // the terms key is discarded.
        val (gateKey, _) = currentGateKeyAndTerms(ticketId, baggageUpsellEnabled) ?: return ""
        return subscriptionsDBHandler.getGates()?.get(gateKey)?.label.orEmpty()
    }

    /**
     * The codes are sorted against the stored gates table, or against an empty map when none is
     * stored.
     */
    override fun getAgencies(proposal: Proposal): List<String> = proposal.sortedAgencyCodes(subscriptionsDBHandler.getGates().orEmpty())

    override fun filteredProposals(proposal: Proposal): List<Proposal> = emptyList()

    /**
     * The map is keyed by IATA code, so a code seen on several flights keeps one entry, and codes
     * with no match are left out.
     */
    override fun airports(proposal: Proposal): Map<String, AirportData> = HashMap<String, AirportData>().apply {
        proposal.segments.forEach { segment ->
            segment.flights.forEach { flight ->
                addAirportDataToMap(flight.arrival)
                addAirportDataToMap(flight.departure)
            }
        }
    }

    // Falls back to the city when no airport or station matches the code
    fun MutableMap<String, AirportData>.addAirportDataToMap(iata: String) {
        // The code is skipped if neither lookup returns a non-empty item, or if toAirportData
        // returns null.
        val item = placesRepository.getAirportOrStationForIataSync(iata).takeIf { !it.isEmpty() }
            ?: placesRepository.getCityForIataInSearchableSync(iata).takeIf { !it.isEmpty() }
            ?: return
        item.toAirportData()?.let { put(iata, it) }
    }

    override fun airlines(): Map<String, AirlineData> = subscriptionsDBHandler.airlines ?: emptyMap()

    override fun gatesInfo(): Map<String, GateData> = subscriptionsDBHandler.gates ?: emptyMap()

    /**
     * A missing ticket gives an empty id here, whereas searchParams throws.
     */
    override fun searchId(): String = subscriptionsDBHandler.getTicket(ticketId)?.searchId.orEmpty()

    override fun searchParams(): SearchParams = subscriptionsDBHandler.getTicket(ticketId)?.searchParams
        ?: error("SearchParams is null!")

    fun currentGateKeyAndTerms(ticketId: String?, baggageUpsellEnabled: Boolean): Pair<String, String?>? {
        // With upsell on, the cheapest gate with baggage among the proposal's terms is chosen, and
        // a null choice throws instead of returning null.
        if (baggageUpsellEnabled) {
            // A null id or missing ticket throws TicketDataIsNullException in both branches.
            val proposal = getDbTicket(ticketId)?.proposal ?: throw TicketDataIsNullException
            return getCheapestGateAndTermsWithBaggage(proposal.terms, getAgencies(proposal))
                ?: error("cheapestTermWithBaggagePrice can't be null")
        }
        val proposal = getDbTicket(ticketId)?.proposal ?: throw TicketDataIsNullException
        // Without upsell the first agency from getAgencies is taken, and an empty agency list
        // gives null.
        val gateKey = getAgencies(proposal).firstOrNull() ?: return null
        // The terms key is the first key of that gate's filtered native prices, or null when the
        // gate has no entry.
        val termsKey = proposal.filteredNativePrices[gateKey]?.keys?.first()
        return gateKey to termsKey
    }

    /**
     * A null id gives null without querying the database.
     */
    fun getDbTicket(ticketId: String?): TicketSubscriptionDBData? =
        ticketId?.let { subscriptionsDBHandler.getTicket(it) }
}
