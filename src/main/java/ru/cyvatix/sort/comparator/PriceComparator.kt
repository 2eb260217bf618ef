package ru.cyvatix.sort.comparator

import ru.cyvatix.core.search.`object`.Proposal

/**
 * Cheaper first (the price with the filters applied).
 */
class PriceComparator : Comparator<Proposal> {
    override fun compare(proposal1: Proposal, proposal2: Proposal): Int =
        compareValues(key(proposal1), key(proposal2))

    /**
     * Sorts by the filtered total, which can differ from bestPrice.
     */
    private fun key(proposal: Proposal) = proposal.totalPriceWithFilters
}
