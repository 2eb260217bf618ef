/*
 * Counts every recorded proposal, and separately those whose best offer carries a bag type other
 * than NO_BAGGAGE_INFO, and returns their ratio.
 */
package ru.cyvatix.repositories.searching.metrics

import ru.cyvatix.core.search.`object`.BaggageInfo
import ru.cyvatix.core.search.`object`.Proposal

/**
 * The share (0..1) of proposals whose best offer says whether baggage is included.
 */
class BaggageInfoCoverageMetrics : Metrics<Proposal, Float> {
    private var total = 0
    private var withInfo = 0

    override fun record(data: Proposal) {
        total++
        val type = data.bestPriceOffer?.baggageInfo?.baggageInfo?.bagsType
        if (type != null && type != BaggageInfo.Type.NO_BAGGAGE_INFO) withInfo++
    }

    /**
     * With nothing recorded this returns 0 instead of dividing by zero; 3 of 4 proposals with info
     * gives 0.75.
     */
    override fun get(): Float = if (total == 0) 0f else withInfo.toFloat() / total
}
