package ru.cyvatix.sort.comparator

import ru.cyvatix.core.search.`object`.Proposal

/**
 * Earlier arrival of the last segment (the return) first.
 */
class ArrivalOnReturnComparator : Comparator<Proposal> {
    override fun compare(proposal1: Proposal, proposal2: Proposal): Int =
        compareValues(key(proposal1), key(proposal2))

    /**
     * Takes the arrival of the last segment. With one segment this is the outbound arrival;
     * missing sorts last.
     */
    private fun key(proposal: Proposal) = proposal.segmentsTime?.lastOrNull()?.getOrNull(1) ?: Long.MAX_VALUE
}
