package ru.cyvatix.repositories.searching.metrics

import java.util.TreeSet
import kotlin.comparisons.compareByDescending

import ru.cyvatix.core.search.`object`.Proposal

class PopularBaggageTicketsCountMetrics :
    Metrics<Proposal, PopularBaggageTicketsCountMetrics.PopularBaggageTicketsCount> {
    /**
     * The comparator is the set's equality, so a proposal with the same popularity as one already
     * held is dropped, not added.
     */
    private val mostPopularTickets: TreeSet<Proposal> = sortedSetOf(compareByDescending { it.popularity })

    override fun record(data: Proposal) {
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
