/*
 * Keeps only itineraries in which every flight is known to have Wi-Fi, looking each flight up in a
 * map of flight infos given at construction. The filter starts AVAILABLE only if at least one info
 * reports Wi-Fi.
 */
package ru.cyvatix.repositories.filters.domain

import com.ixdelia.filters.base.Filter.State
import com.ixdelia.filters.base.Filter.State.AVAILABLE
import com.ixdelia.filters.base.Filter.State.NOT_AVAILABLE
import com.ixdelia.filters.serialization.base.SerializableFilterWithoutParams
import ru.cyvatix.core.search.`object`.FlightInfo
import ru.cyvatix.core.search.`object`.ProposalSegment

class WifiFilter(
    private val infos: Map<String, @JvmSuppressWildcards FlightInfo>
) : SerializableFilterWithoutParams<List<ProposalSegment>>() {

    override val tag = "WifiFilter"

    override var state: State = when {
        infos.values.any { it.hasWifi() } -> AVAILABLE
        else -> NOT_AVAILABLE
    }

    /**
     * A flight missing from the map counts as having no Wi-Fi, so one unknown flight gives 0.0. An
     * empty segment list gives 1.0.
     */
    override fun match(item: List<ProposalSegment>) = when {
        item.all { segment ->
            segment.flights.all { flight ->
                // flight infos are keyed by "Y" + operating carrier + flight number
                infos["Y${flight.operatingCarrier}${flight.number}"]?.hasWifi() == true
            }
        } -> 1.0
        else -> 0.0

    }
}
