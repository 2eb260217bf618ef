/*
 * Keeps the shortest total duration among recorded proposals.
 */
package ru.cyvatix.repositories.searching.metrics

import kotlin.math.min

import ru.cyvatix.core.search.`object`.Proposal

class FastestTicketMetrics : Metrics<Proposal, Int> {
    /**
     * get returns Integer.MAX_VALUE until a proposal is recorded.
     */
    private var fastestTicketDuration = Integer.MAX_VALUE

    override fun record(data: Proposal) {
        fastestTicketDuration = min(data.totalDuration, fastestTicketDuration)
    }

    override fun get() = fastestTicketDuration
}
