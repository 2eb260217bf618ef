/*
 * Scores each proposal 1.0 when every flight's operating carrier lists "winter" in the equipment
 * map, otherwise 0.0, and marks itself available only when at least one carrier in that map lists
 * it.
 */
package ru.cyvatix.repositories.filters.domain.simple

import com.ixdelia.filters.base.Filter
import com.ixdelia.filters.serialization.base.SerializableFilterWithoutParams
import ru.cyvatix.core.search.`object`.Proposal

class WinterTransitFilter(
    private val equipment: Map<String, List<String>>?
) : SerializableFilterWithoutParams<Proposal>() {

    override var state: Filter.State = if (equipment?.values?.any { it.contains("winter") } == true) {
        Filter.State.AVAILABLE
    } else {
        Filter.State.NOT_AVAILABLE
    }

    override fun match(item: Proposal): Double {
        // all is true on an empty flight list, so a proposal with no flights scores 1.0 even when
        // equipment is null.
        return if (item.allFlights.all { equipment?.get(it.operatingCarrier)?.contains("winter") == true }) {
            1.0
        } else {
            0.0
        }
    }

    override val tag = "WinterTransitFilter"
}
