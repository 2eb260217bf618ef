/*
 * Orders a proposal's agency offers for display and derives summary data from its flights.
 * sortedAgencyCodes ranks the codes in filteredNativePrices by price with priceComparator, moves
 * non-airline agencies priced the same as the cheapest entry to the front ordered by
 * bestPriceAgenciesComparator, then lets insertAirlines place airline gates at index 0 or 1;
 * sortTerms applies that order to the terms map. Price ties fall through compareSamePriceGates to
 * productivity times multiplier and then to included baggage. Gates are found by their id field
 * through getGate, which yields a default GateData when none matches.
 */
package ru.cyvatix.core.utils

import android.text.TextUtils
import ru.cyvatix.core.search.`object`.BaggageInfo
import ru.cyvatix.core.search.`object`.Flight
import ru.cyvatix.core.search.`object`.FlightMeta
import ru.cyvatix.core.search.`object`.GateData
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.`object`.Terms

/**
 * Collects distinct operating carriers in flight order; with exactly one, the validating carrier
 * is returned instead, e.g. carriers [X] give validatingCarrier while [X, Y] give "X,Y".
 */
fun Proposal.createAirlineString(): String {
    val carriers = mutableListOf<String>()
    for (flight in getAllFlights()) {
        if (flight.operatingCarrier !in carriers) {
            carriers += flight.operatingCarrier
        }
    }
    return if (carriers.size == 1) validatingCarrier else TextUtils.join(",", carriers)
}

//rebuilds the terms map in the order given by sortedAgencyCodes
fun Proposal.sortTerms(gatesInfo: Map<String, GateData>) {
    val sortedCodes = sortedAgencyCodes(gatesInfo)
    // Codes in terms but not returned by sortedAgencyCodes are dropped, codes missing from terms
    // map to null, and an empty filteredNativePrices leaves terms empty.
    val sortedList = sortedCodes.map { it to terms[it] }.toTypedArray()

    terms = linkedMapOf(*sortedList)
}

/**
 * A null other compares against Long.MAX_VALUE, so any lower total counts as cheaper.
 */
fun Proposal.cheaperThan(other: Proposal?): Boolean = totalPriceWithFilters < (other?.totalPriceWithFilters ?: Long.MAX_VALUE)

fun Proposal.baggageOfferCheaper(other: Proposal?): Boolean {
    // Without its own baggage offer this proposal never wins; with one it wins when other is null
    // or lacks a baggage offer, otherwise only on a strictly lower unifiedPrice.
    val minPriceTermWithBaggage = firstOfferWithBaggage ?: return false
    return other?.firstOfferWithBaggage?.let { minPriceTermWithBaggage.unifiedPrice < it.unifiedPrice } ?: true
}


fun Proposal.extractFlightMetas(): List<FlightMeta> {
    // Keeps the first flight seen for each carrier code, then sorts by that code.
    return allFlights.map { it.toFlightMeta() }
        .distinctBy { it.carrierIata }
        .sortedBy { it.carrierIata }
}


fun Proposal.sortedAgencyCodes(gatesInfo: Map<String, GateData>): List<String> {
    val sortedCodes: MutableList<String> = ArrayList()
    if (filteredNativePrices.isNullOrEmpty()) {
        return emptyList()
    }
    val bestPriceAgencies: MutableList<String> = ArrayList()
    val agencies: MutableList<String> = ArrayList()
    val airlines: MutableList<String> = ArrayList()

    agencies.addAll(filteredNativePrices.keys)

    // Sorting throws through priceComparator if any code has no terms entry.
    agencies.sortWith(priceComparator(this, gatesInfo))

    // Airlines and agencies are split here but each keeps the price order from the sort above.
    agencies.forEach {
        if (gatesInfo.getGate(it).isAirline) {
            airlines.add(it)
        } else {
            sortedCodes.add(it)
        }
    }

    // The reference price comes from the cheapest code overall, which may be an airline. E.g.
    // agencies A=100, B=100, C=120 promote A and B, reordered by bestPriceAgenciesComparator,
    // ahead of C.
    val minPrice = filteredNativePrices[agencies.first()]?.values?.first()?.unifiedPrice
    sortedCodes.forEach {
        if (filteredNativePrices[it]?.values?.firstOrNull()?.unifiedPrice == minPrice) {
            bestPriceAgencies.add(it)
        }
    }

    bestPriceAgencies.sortWith(bestPriceAgenciesComparator(this, gatesInfo))

    // Removing then reinserting at index 0 keeps the other agencies in price order behind the
    // promoted ones.
    sortedCodes.removeAll(bestPriceAgencies)
    sortedCodes.addAll(0, bestPriceAgencies)

    if (airlines.isNotEmpty()) {
        insertAirlines(this, filteredNativePrices, gatesInfo, sortedCodes, airlines)
    }

    return sortedCodes
}

fun priceComparator(proposal: Proposal, gates: Map<String, GateData>): Comparator<String> {
    // Compares only each agency's first terms entry; a negative result means lhs is cheaper, and a
    // zero price difference after toInt defers to compareSamePriceGates.
    return Comparator<String> { lhsId, rhsId ->

        val lhsTerms = proposal.filteredNativePrices[lhsId]?.values?.firstOrNull() ?: throw RuntimeException("terms is null")
        val rhsTerms = proposal.filteredNativePrices[rhsId]?.values?.firstOrNull() ?: throw RuntimeException("terms is null")

        val lhsGate = gates.getGate(lhsId)
        val rhsGate = gates.getGate(rhsId)

        (lhsTerms.unifiedPrice - rhsTerms.unifiedPrice).toInt().takeIf { it != 0 }
            ?: compareSamePriceGates(lhsGate, lhsTerms, rhsGate, rhsTerms)
    }
}

fun bestPriceAgenciesComparator(proposal: Proposal, gates: Map<String, GateData>): Comparator<String> {
    // The carrier string is built once per comparator; a gate is favoured when its
    // raiseProductivityAirlines contains that whole value, e.g. "X,Y" for a two-carrier proposal.
    val airlines = proposal.createAirlineString()

    return Comparator { lhsId: String, rhsId: String ->

        val lhsTerms = proposal.filteredNativePrices[lhsId]?.values?.firstOrNull() ?: throw RuntimeException("terms is null")
        val rhsTerms = proposal.filteredNativePrices[rhsId]?.values?.firstOrNull() ?: throw RuntimeException("terms is null")

        val lhsGate = gates.getGate(lhsId)
        val rhsGate = gates.getGate(rhsId)

        val lhsHasAirline = lhsGate.raiseProductivityAirlines?.contains(airlines) == true
        val rhsHasAirline = rhsGate.raiseProductivityAirlines?.contains(airlines) == true

        // A favoured gate sorts first regardless of price; when both or neither are favoured,
        // price and then compareSamePriceGates decide.
        when {
            lhsHasAirline && !rhsHasAirline -> -1
            !lhsHasAirline && rhsHasAirline -> 1
            else -> (lhsTerms.unifiedPrice - rhsTerms.unifiedPrice).toInt()
                .takeIf { it != 0 }
                ?: compareSamePriceGates(lhsGate, lhsTerms, rhsGate, rhsTerms)
        }
    }
}

fun insertAirlines(
    proposal: Proposal,
    nativePrices: Map<String, LinkedHashMap<String, Terms>>,
    gates: Map<String, GateData>,
    agencies: MutableList<String>,
    airlines: MutableList<String>
) {
    val firstAirlineOnFirstPlace = needToPutAirlineOnTheFirstPlace(proposal, nativePrices, gates, agencies, airlines)
    // Airlines go ahead of everything when there are no agencies or an airline should lead;
    // otherwise they sit at index 1, behind the first agency, keeping their own price order.
    val airlineInsertIndex = if (agencies.isNotEmpty() && !firstAirlineOnFirstPlace) 1 else 0
    agencies.addAll(airlineInsertIndex, airlines)
}

fun needToPutAirlineOnTheFirstPlace(
    proposal: Proposal,
    nativePrices: Map<String, LinkedHashMap<String, Terms>>,
    gates: Map<String, GateData>,
    agencies: MutableList<String>,
    airlines: MutableList<String>
): Boolean {
    val comparatorList = mutableListOf<String>()
    if (agencies.isEmpty()) {
        return true
    }
    comparatorList.add(agencies.first())
    comparatorList.add(airlines.first())

    val firstGateTerm = nativePrices[agencies.first()]?.values?.firstOrNull()
    val firstAirlineTerm = nativePrices[airlines.first()]?.values?.firstOrNull()

    if (firstGateTerm == null || firstAirlineTerm == null) {
        throw RuntimeException("firstGateTerm or firstAirlineTerm is null")
    }

    // Price decides first, e.g. agency 120 against airline 100 gives true; only equal prices reach
    // the two-element sort below.
    if (firstGateTerm.unifiedPrice > firstAirlineTerm.unifiedPrice) {
        return true
    } else if (firstGateTerm.unifiedPrice < firstAirlineTerm.unifiedPrice) {
        return false
    }

    comparatorList.sortWith(bestPriceAgenciesComparator(proposal, gates))

    return comparatorList.indexOf(airlines.first()) == 0
}

fun Map<String, GateData>.getGate(id: String): GateData {
    // Matches on GateData.id rather than the map key by scanning every entry; an unknown id yields
    // a fresh GateData whose default fields then drive isAirline and productivity.
    return entries.firstOrNull { it.value.id == id }?.value ?: GateData()
}

fun compareSamePriceGates(lhsGate: GateData, lhsTerms: Terms, rhsGate: GateData, rhsTerms: Terms): Int {
    // The comparison is negated so the higher product sorts first, e.g. 2.0 against 1.5 gives -1;
    // equal products defer to compareBaggage.
    return java.lang.Double.compare(lhsGate.productivity * lhsTerms.multiplier, rhsGate.productivity * rhsTerms.multiplier).times(-1).takeIf { it != 0 }
        ?: compareBaggage(lhsTerms, rhsTerms)
}

fun compareBaggage(lhsTerms: Terms, rhsTerms: Terms): Int {
    return when {
        // Only a one-sided BAGGAGE_INCLUDED decides; both or neither give 0, leaving the order to
        // the stable sort.
        lhsTerms.baggageInfo?.baggageInfo?.bagsType == BaggageInfo.Type.BAGGAGE_INCLUDED && rhsTerms.baggageInfo?.baggageInfo?.bagsType != BaggageInfo.Type.BAGGAGE_INCLUDED -> -1
        rhsTerms.baggageInfo?.baggageInfo?.bagsType == BaggageInfo.Type.BAGGAGE_INCLUDED && lhsTerms.baggageInfo?.baggageInfo?.bagsType != BaggageInfo.Type.BAGGAGE_INCLUDED -> 1
        else -> 0
    }
}

fun Flight.toFlightMeta(): FlightMeta = FlightMeta(
    number = number,
    carrierIata = operatingCarrier,
    vehicleType = when {
        // isBus is checked before isTrain, so a flight flagged as both maps to BUS, and anything
        // else is a PLANE.
        isBus -> FlightMeta.VehicleType.BUS
        isTrain -> FlightMeta.VehicleType.TRAIN
        else -> FlightMeta.VehicleType.PLANE
    }
)
