/*
 * Scores a proposal by the share of its segments in which some flight is operated by the given
 * carrier code; for example, one of two segments gives 0.5. Its tag joins the prefix and the code.
 */
package ru.cyvatix.repositories.filters.domain

import com.ixdelia.filters.base.Filter
import com.ixdelia.filters.serialization.base.SerializableFilterWithoutParams
import ru.cyvatix.core.search.`object`.AirlineData
import ru.cyvatix.core.search.`object`.Proposal

class AirlineFilter(
        val iata: String,
        val airline: AirlineData
) : SerializableFilterWithoutParams<Proposal>() {

    override var state = Filter.State.AVAILABLE

    override val tag = TAG_PREFIX + "_" + iata

    override fun match(item: Proposal): Double {
        val count = item.segments.count { segment ->
            segment.flights.any { it.operatingCarrier == iata }
        }
        return count.toDouble() / item.segments.size
    }

    override fun reset() {
        setParams(true)
    }

    companion object {
        const val TAG_PREFIX = "AirlineFilter"
    }
}
