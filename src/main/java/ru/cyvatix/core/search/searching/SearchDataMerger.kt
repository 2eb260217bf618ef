/*
 * Folds a newly arrived chunk of search results into the data already held and returns a new
 * SearchData. merge decides once whether the chunk is trusted, judged by its first gate, and
 * passes that flag to every map and proposal merge. Airport, airline and flight maps only gain new
 * keys unless the chunk is trusted. Proposals are matched by sign and updated in place, which also
 * extends their terms and their flight-number counts.
 */
package ru.cyvatix.core.search.searching

import android.util.Pair

import ru.cyvatix.core.search.`object`.Flight
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.`object`.SearchData
import ru.cyvatix.core.search.`object`.Terms

class SearchDataMerger {

    // Counts occurrences of each (operating carrier, flight number) pair per flight position
    @Suppress("UNCHECKED_CAST")
    private fun initPossibleFlightInfo(dataFrom: Proposal, dataTo: Proposal) {
        if (dataFrom.sign != dataTo.sign) {
            return
        }
        // Any failure, such as a failed cast or dataFrom having fewer flights than dataTo, ends
        // counting silently. Increments made before the failure stay.
        try {
            val size = dataTo.allFlights.size
            for (i in 0 until size) {
                val flightFrom = dataFrom.allFlights[i] as Flight
                val flightNumberInfo = (dataTo.possibleFlightNumberInfo[i] as MutableMap<Pair<String, String>, Int?>)

                val key = Pair(
                        flightFrom.operatingCarrier,
                        flightFrom.number
                )
                // The first sighting of a pair stores 1 and each later sighting adds 1, so two
                // trusted chunks carrying the same flight give 2.
                flightNumberInfo[key] = (flightNumberInfo[key] ?: 0) + 1
            }
        } catch (ignored: Throwable) {
        }
    }

    private fun isTrustedSearchData(searchData: SearchData): Boolean {
        val gatesInfo = searchData.gatesInfo
        // Trust comes only from the first gate in iteration order. No gates means untrusted.
        return if (gatesInfo.isEmpty()) false else gatesInfo.values.first().isTrusted
    }

    private fun <K, V> mergeMaps(
            prev: Map<K, V>,
            next: Map<K, V>,
            trustedData: Boolean
    ): Map<K, V> {
        return prev.toMutableMap().apply {
            for ((key, value) in next) {
                // Existing keys are replaced only by trusted data, while new keys are always
                // added. For example, prev {A:1} and next {A:2, B:3} give {A:1, B:3} when
                // untrusted and {A:2, B:3} when trusted.
                if (prev.containsKey(key) && trustedData || !prev.containsKey(key)) {
                    this[key] = value
                }
            }
        }
    }

    private fun mergeProposals(
            prevProposals: List<Proposal>,
            nextProposals: List<Proposal>,
            trustedData: Boolean
    ): List<Proposal> {
        // Proposals from prevData enter the map as the same objects, so updateData changes them in
        // place. New signs are appended after them.
        val prevProposalsMap = prevProposals.associateBy { it.sign }.toMutableMap()

        nextProposals.forEach { nextProposal ->
            val prevProposal = prevProposalsMap.getOrPut(nextProposal.sign) {
                nextProposal
            }
            updateData(prevProposal, nextProposal, trustedData)
        }

        return prevProposalsMap.values.toList()
    }

    private fun mergeTerms(
            prev: LinkedHashMap<String, LinkedHashMap<String, Terms>>,
            next: LinkedHashMap<String, LinkedHashMap<String, Terms>>
    ) {
        next.forEach { (token, nextGateTerms) ->
            prev.getOrPut(token) { LinkedHashMap() }.putAll(nextGateTerms)
        }
    }

    private fun updateData(prevProposal: Proposal, nextProposal: Proposal, trustedData: Boolean) {
        if (trustedData) {
            if (!prevProposal.isTrusted) {
                // Only the first trusted proposal for a sign is kept. Later trusted ones only add
                // flight counts.
                prevProposal.trustedProposalData = nextProposal
                prevProposal.isTrusted = true
            }
            initPossibleFlightInfo(nextProposal, prevProposal)
        }

        // Terms merge in place whatever the trust, and the next proposal's gate terms replace
        // entries for the same gate.
        mergeTerms(prevProposal.terms, nextProposal.terms)

        // The merged map replaces availableSeatsMap on the proposal.
        prevProposal.availableSeatsMap = mergeMaps(
                prevProposal.availableSeatsMap,
                nextProposal.availableSeatsMap,
                trustedData
        )
    }

    fun merge(prevData: SearchData, nextData: SearchData): SearchData {
        // A chunk without gates is ignored, which also means isTrustedSearchData always sees
        // gates.
        if (nextData.gatesInfo.isEmpty()) return prevData

        val mergedData = SearchData(prevData)

        val trustedData = isTrustedSearchData(nextData)

        // A search id that is already held is never overwritten.
        if (prevData.searchId == null && nextData.searchId != null) {
            mergedData.searchId = nextData.searchId
        }

        mergedData.chunkId = nextData.lastChunkId
        mergedData.airports = mergeMaps(prevData.airports, nextData.airports, trustedData)
        mergedData.airlines = mergeMaps(prevData.airlines, nextData.airlines, trustedData)
        mergedData.flightInfo = mergeMaps(prevData.flightInfo, nextData.flightInfo, trustedData)
        // Gate info from the new chunk always overwrites, whatever its trust.
        mergedData.gatesInfo = prevData.gatesInfo.toMutableMap().apply {
            putAll(nextData.gatesInfo)
        }
        mergedData.proposals = mergeProposals(prevData.proposals, nextData.proposals, trustedData)

        return mergedData
    }
}
