/*
 * Negating rating turns the ascending compareValues into a descending order: ratings 5 and 3
 * become -5 and -3, so 5 sorts first.
 */
package ru.cyvatix.sort.comparator

import ru.cyvatix.core.search.`object`.Proposal

/**
 * Higher rated first.
 */
class RatingComparator : Comparator<Proposal> {
    override fun compare(proposal1: Proposal, proposal2: Proposal): Int =
        compareValues(key(proposal1), key(proposal2))

    private fun key(proposal: Proposal) = -proposal.rating
}
