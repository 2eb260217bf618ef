package ru.cyvatix.repositories.searching.metrics

import ru.cyvatix.core.search.`object`.Proposal

/**
 * How many proposals are direct (no stops).
 */
class DirectTicketsCountMetrics : Metrics<Proposal, Int> {
    /**
     * There is no reset, so the count grows for the life of the instance.
     */
    private var count = 0

    override fun record(data: Proposal) {
        if (data.isDirect) count++
    }

    override fun get(): Int = count
}
