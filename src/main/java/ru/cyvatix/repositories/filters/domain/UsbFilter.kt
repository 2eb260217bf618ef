/*
 * Matches segment lists in which every flight has USB according to the info map. It scores 1.0 or
 * 0.0 and is available only if some map entry has USB.
 */
package ru.cyvatix.repositories.filters.domain

import com.ixdelia.filters.base.Filter
import com.ixdelia.filters.serialization.base.SerializableFilterWithoutParams
import ru.cyvatix.core.search.`object`.FlightInfo
import ru.cyvatix.core.search.`object`.ProposalSegment

class UsbFilter(
    private val infos: Map<String, FlightInfo>
) : SerializableFilterWithoutParams<List<ProposalSegment>>() {

    override val tag: String = "UsbFilter"
    override var state: Filter.State = Filter.State.NOT_AVAILABLE

    init {
        state = if (infos.values.any { it.hasUsb() }) Filter.State.AVAILABLE else Filter.State.NOT_AVAILABLE
    }

    override fun match(item: List<ProposalSegment>): Double = item.all { segment ->
        segment.flights.all { flight -> infos["Y${flight.operatingCarrier}${flight.number}"]?.hasUsb() ?: false }
    }.let {
        if (it) 1.0 else 0.0
    }
}
