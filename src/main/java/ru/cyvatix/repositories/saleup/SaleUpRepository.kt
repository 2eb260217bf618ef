package ru.cyvatix.repositories.saleup

import javax.inject.Inject
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.utils.PriceUtil

/**
 * "Faster for a little more" offers on the ticket screen: among the tickets the filters left,
 * those with the same number of segments that are shorter in total than the current ticket and
 * cost more, but at most [MAX_PRICE_INCREASE_SHARE] more. The best trade-offs (most minutes saved
 * per unit of extra price) come first, at most [MAX_ITEMS] of them.
 */
class SaleUpRepository @Inject constructor() {

    fun getSaleUpItemsForProposal(
        filteredProposalList: List<Proposal>,
        currentProposal: Proposal,
        passengersCount: Int
    ): List<SaleUpItem> {
        val currentPrice = currentProposal.bestPrice
        val currentDuration = currentProposal.totalDuration
        // Without a positive price and duration there is no bound or saving to compare against.
        if (currentPrice <= 0 || currentDuration <= 0) return emptyList()
        val segmentsCount = currentProposal.segments?.size ?: 0
        // Current 10000 and 300 min: a ticket at 11500 and 240 min passes (1500 <= 2000) and
        // scores 60 / 1500 = 0.04 min per unit. The price filter keeps the divisor above zero.
        return filteredProposalList.asSequence()
            .filter { it.sign != currentProposal.sign }
            .filter { (it.segments?.size ?: 0) == segmentsCount }
            .filter { it.totalDuration in 1 until currentDuration }
            .filter { it.bestPrice > currentPrice && it.bestPrice - currentPrice <= currentPrice * MAX_PRICE_INCREASE_SHARE }
            .sortedByDescending { (currentDuration - it.totalDuration).toDouble() / (it.bestPrice - currentPrice) }
            .take(MAX_ITEMS)
            .map {
                // The duration delta is always positive here. The price delta is formatted for
                // passengersCount.
                SaleUpItem(
                    proposalId = it.sign,
                    durationDeltaInMin = currentDuration - it.totalDuration,
                    formattedPriceDelta = PriceUtil.formatPriceWithCurrency(it.bestPrice - currentPrice, passengersCount)
                )
            }
            .toList()
    }

    private companion object {
        const val MAX_ITEMS = 2
        const val MAX_PRICE_INCREASE_SHARE = 0.2
    }
}
