/*
 * Pairs a bag count and maxKg limit with a BaggageInfo type.
 */
package ru.cyvatix.screen.agencies.model

import ru.cyvatix.core.search.`object`.BaggageInfo

data class BagsInfo(
    val count: Int,
    val maxKg: Int,
    val type: BaggageInfo.Type
)
