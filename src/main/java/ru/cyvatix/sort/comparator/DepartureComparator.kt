package ru.cyvatix.sort.comparator

import ru.cyvatix.core.search.`object`.Proposal

/**
 * Earlier outbound departure first (local time of the first segment).
 */
class DepartureComparator : Comparator<Proposal> {
    override fun compare(proposal1: Proposal, proposal2: Proposal): Int =
        compareValues(key(proposal1), key(proposal2))

    /**
     * Index [0][0] is the first segment's departure. Missing times sort last as Long.MAX_VALUE.
     */
    private fun key(proposal: Proposal) = proposal.segmentsTime?.getOrNull(0)?.getOrNull(0) ?: Long.MAX_VALUE
}
