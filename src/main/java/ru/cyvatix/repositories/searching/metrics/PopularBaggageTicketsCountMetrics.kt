package ru.cyvatix.repositories.searching.metrics

import java.util.IdentityHashMap
import java.util.TreeSet
import kotlin.comparisons.compareByDescending

import ru.cyvatix.core.search.`object`.Proposal

class PopularBaggageTicketsCountMetrics :
    Metrics<Proposal, PopularBaggageTicketsCountMetrics.PopularBaggageTicketsCount> {
    /**
     * The comparator is the set's equality, so proposals with the same popularity are ordered by
     * when they were first recorded and all of them are kept.
     */
    private val recordOrder = IdentityHashMap<Proposal, Int>()

    private val mostPopularTickets: TreeSet<Proposal> =
        sortedSetOf(compareByDescending<Proposal> { it.popularity }.thenBy { recordOrder.getValue(it) })

    override fun record(data: Proposal) {
        recordOrder.getOrPut(data) { recordOrder.size }
        mostPopularTickets.add(data)
    }

    override fun get(): PopularBaggageTicketsCount = result

    /**
     * Computed once on the first get(); proposals recorded afterwards do not change the result.
     */
    private val result by lazy {
        PopularBaggageTicketsCount(
            amongTop50 = mostPopularTickets.take(50).count { it.hasBaggageOffer() },
            amongTop25 = mostPopularTickets.take(25).count { it.hasBaggageOffer() }
        )
    }

    data class PopularBaggageTicketsCount(val amongTop50: Int, val amongTop25: Int)

    private fun Proposal.hasBaggageOffer() = firstOfferWithBaggage != null
}
