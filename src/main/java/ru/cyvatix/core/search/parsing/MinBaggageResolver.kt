/*
 * Picks the baggage option with the smallest baggage sum, but the first option without baggage
 * included wins outright.
 */
package ru.cyvatix.core.search.parsing

import ru.cyvatix.core.search.`object`.BaggageInfo

import kotlin.NoWhenBranchMatchedException

internal fun resolveMinBaggage(baggageInfoList: List<BaggageInfo>): BaggageInfo? {
    // An empty list gives null.
    var minBaggage = baggageInfoList.firstOrNull() ?: return null

    baggageInfoList.forEach {
        // A null bagsType throws instead of being skipped.
        when (it.bagsType ?: throw NoWhenBranchMatchedException()) {
            BaggageInfo.Type.BAGGAGE_NOT_INCLUDED -> return it
            BaggageInfo.Type.BAGGAGE_INCLUDED -> {
                if (it.baggageSum < minBaggage.baggageSum) {
                    minBaggage = it
                }
            }
            // A no-info entry becomes the current minimum whatever its sum.
            BaggageInfo.Type.NO_BAGGAGE_INFO -> minBaggage = it
        }
    }
    return minBaggage
}
