/*
 * Keeps proposals in which every flight offers multimedia. The filter reports itself available
 * only when at least one info in the map has multimedia.
 */
package ru.cyvatix.repositories.filters.domain

import com.ixdelia.filters.base.Filter.State
import com.ixdelia.filters.serialization.base.SerializableFilterWithoutParams
import ru.cyvatix.core.search.`object`.FlightInfo
import ru.cyvatix.core.search.`object`.ProposalSegment

class MultimediaFilter(private val infos: Map<String, FlightInfo>) : SerializableFilterWithoutParams<List<ProposalSegment>>() {

    override val tag: String = "MultimediaFilter"

    override var state: State = if (infos.any { it.value.hasMultimedia() }) State.AVAILABLE else State.NOT_AVAILABLE

    override fun match(item: List<ProposalSegment>): Double {
        // Each flight is looked up by "Y" plus operating carrier plus flight number. A missing
        // entry counts as no multimedia, and an empty segment list passes.
        return if (item.all { segment ->
                segment.flights.all { flight ->
                    infos["Y" + flight.operatingCarrier + flight.number]?.hasMultimedia() == true
                }
            }) 1.0
        else 0.0
    }
}
