/*
 * Holds baggage and hand-luggage text, dimensions and type for ticket details. With all defaults
 * it has no text, NO_BAGGAGE_INFO for both types, and hideUnknownBaggage set to true.
 */
package ru.cyvatix.screen.ticketdetails

import ru.cyvatix.core.search.`object`.BaggageInfo

data class BaggageDescription(
    val baggageInfo: String? = null,
    val baggageDimensions: String? = null,
    val baggageType: BaggageInfo.Type = BaggageInfo.Type.NO_BAGGAGE_INFO,
    val handbagsInfo: String? = null,
    val handbagsDimensions: String? = null,
    val handbagsType: BaggageInfo.Type = BaggageInfo.Type.NO_BAGGAGE_INFO,
    val hideUnknownBaggage: Boolean = true,
    val isRelative: Boolean = false
)
