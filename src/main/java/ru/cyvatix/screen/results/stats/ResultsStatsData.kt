/*
 * Gathers statistics about one ticket in a result list into mutable fields. The setters derive the
 * airline name, connection count, search route, aircraft coverage and baggage upsell state from a
 * Proposal and related lookups. Each setter writes only its own fields, so they can be called in
 * any order. Fields a caller never sets keep their null, zero or false defaults.
 */
package ru.cyvatix.screen.results.stats

import ru.cyvatix.core.search.`object`.AirlineData
import ru.cyvatix.core.search.`object`.BaggageInfo
import ru.cyvatix.core.search.`object`.Flight
import ru.cyvatix.core.search.`object`.GateData
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.core.utils.sortedAgencyCodes
import ru.cyvatix.screen.ticketdetails.buildExperimentalBaggageSaleUpItem
import ru.cyvatix.screen.ticketdetails.getBaggageUpsellPrice
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsBaggageUpsellItem
import ru.cyvatix.sort.SortFactory
import ru.cyvatix.utils.PriceUtil
import ru.cyvatix.utils.SearchParamsUtils

class ResultsStatsData {
    var price: Long = 0
    var airline: String? = null
        private set
    var referringScreen: String? = null
    var flightDuration: String? = null
    var hasSightseeingLayover = false
    var sorting: SortFactory.Type? = null
    var filterApplied: List<String>? = null
    var airports: List<String>? = null
    var types: List<String>? = null
    var fromFavourites = false
    var indexNumber: Int? = null
    var searchParams: SearchParams? = null
    var searchRoute: List<String>? = null
    var codeShare = false
    var numConnections = 0
        private set
    var aircraftStatus: String? = null
    var aircraftFailedIatas: List<String>? = null
    var badges: Collection<String>? = null
    var baggageUpsell: Boolean? = null
    var baggageUpsellPrice: Long? = null
    var baggageDefault: String? = null
    var baggageAvailable: String? = null
    var ticketUpsellPriceDiff: Long? = null

    // Every flight beyond the first one of each segment is a connection
    fun setNumConnections(proposal: Proposal) {
        // For example, 2 segments made of 5 flights in total give 3 connections.
        numConnections = proposal.allFlights.size - proposal.segments.size
    }

    /**
     * Keeps the raw carrier code when the map is null, has no entry for it, or the entry has no
     * name.
     */
    fun setAirline(airlines: Map<String, AirlineData>?, validatingCarrier: String) {
        var airline = validatingCarrier
        if (airlines != null) {
            airlines[validatingCarrier]?.name?.let {
                airline = it
            }
        }
        this.airline = airline
    }

    fun setSearchRoute(searchParams: SearchParams) {
        searchRoute = SearchParamsUtils.getSearchRouteList(searchParams)
    }

    /**
     * A flight with null equipment counts as unknown. With 3 flights and 1 unknown, the status is
     * "partly". With an empty flight list, both fields keep their previous values.
     */
    fun setAircraftsCoverage(allFlights: List<Flight>, knownAircrafts: Set<String>) {
        val unknownAircraftFlights = allFlights.filter {
            it.equipment?.let { equipment -> !knownAircrafts.contains(equipment) } ?: true
        }

        if (allFlights.isNotEmpty()) {
            aircraftStatus = when {
                unknownAircraftFlights.isEmpty() -> "full"
                unknownAircraftFlights.size < allFlights.size -> "partly"
                unknownAircraftFlights.size == allFlights.size -> "none"
                else -> null
            }
            // Null equipment codes are dropped, so the status can be "none" while this list is
            // null.
            aircraftFailedIatas = unknownAircraftFlights
                .mapNotNull { it.equipment }
                .ifEmpty { null }
        }
    }

    fun setBaggageUpsellFeatureData(
        proposal: Proposal,
        baggageInfoAvailable: Boolean,
        gatesInfo: Map<String, GateData>
    ) {
        // Because the condition short-circuits, the agency lookup runs only when baggage info is
        // available, and the lazy value computes it at most once.
        val agencies = lazy { getAgencies(proposal, gatesInfo) }
        if (baggageInfoAvailable && agencies.value.isNotEmpty()) {
            val upsellItem = buildExperimentalBaggageSaleUpItem(
                proposal,
                agencies.value,
                false
            )
            baggageDefault = when (upsellItem?.baggageState) {
                is TicketDetailsBaggageUpsellItem.BaggageState.Included -> "true"
                is TicketDetailsBaggageUpsellItem.BaggageState.NotIncluded -> "false"
                else -> "unknown"
            }

            val terms = proposal.terms.values.map { it.values }.flatten()
            // One included-baggage term is enough for "true". Empty terms give "false", since
            // all() holds on an empty list. Mixed terms give "unknown".
            baggageAvailable = when {
                terms.any { it.baggageInfo.baggageInfo.bagsType == BaggageInfo.Type.BAGGAGE_INCLUDED } ->
                    "true"
                terms.all { it.baggageInfo.baggageInfo.bagsType == BaggageInfo.Type.BAGGAGE_NOT_INCLUDED } ->
                    "false"
                else -> "unknown"
            }
            // The price is converted to USD first, but it is kept only when the upsell state is
            // Available. baggageUpsell is assigned even when no price is found.
            baggageUpsellPrice = getBaggageUpsellPrice(proposal, agencies.value)?.toLong()?.let {
                PriceUtil.convertPriceToUsd(it)
            }.let { upsellPrice ->
                baggageUpsell = upsellItem?.upsellState is TicketDetailsBaggageUpsellItem.UpsellState.Available
                if (baggageUpsell == true) upsellPrice else null
            }
        } else {
            // Without baggage info or agencies, all three descriptive fields get fixed markers and
            // the upsell price stays unchanged.
            baggageUpsell = false
            baggageDefault = "disabled"
            baggageAvailable = "disabled"
        }
    }
}

/**
 * The proposal's agency codes in the order the results show them.
 */
private fun getAgencies(proposal: Proposal, gatesInfo: Map<String, GateData>): List<String> =
    proposal.sortedAgencyCodes(gatesInfo)
