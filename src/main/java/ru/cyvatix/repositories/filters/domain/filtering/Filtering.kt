/*
 * Scores every proposal with each matcher and keeps its smallest score. Proposals scoring above
 * zero count as matched, and those scoring exactly 1.0 count as exact. Exact matches are returned
 * unless there are none.
 */
package ru.cyvatix.repositories.filters.domain.filtering

import ru.cyvatix.core.search.`object`.Proposal

fun List<Proposal>.filter(matchers: List<(Proposal) -> Double>): FiltersResult {
    val exactlyMatchedProposals = ArrayList<Proposal>()
    val matchedProposals = ArrayList<Proposal>()
    forEach {
        it.filteredNativePrices = it.terms
        val matchValue = matchers.smallestMatch(it)
        if (matchValue > 0) {
            matchedProposals.add(it)
            if (matchValue == 1.0) exactlyMatchedProposals.add(it)
        }
    }
    // If exact (non-fuzzy) matched proposals is empty, all matched tickets are fuzzy filtered
    return FiltersResult(exactlyMatchedProposals.ifEmpty { matchedProposals }, exactlyMatchedProposals.isEmpty())
}

fun List<(Proposal) -> Double>.smallestMatch(proposal: Proposal): Double =
    this.fold(null as Double?) { acc, matcher ->
        val match = matcher(proposal)
        // A zero ends the fold at once and returns 0.0 from smallestMatch, skipping the remaining
        // matchers; scores 1.0 then 0.5 give 0.5.
        if (match == 0.0) return@smallestMatch 0.0
        if (acc == null || acc > match) match else acc
    } ?: error("matchers can't be empty")
