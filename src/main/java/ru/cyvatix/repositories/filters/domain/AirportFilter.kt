/*
 * Filters a list of proposal segments by one airport code: match gives 1.0 when any flight in any
 * segment departs from or arrives at iata, else 0.0. The tag is TAG_PREFIX joined to iata.
 * Equality and hashing use only iata, tag and state, so type and airport data do not tell two
 * filters apart.
 */
package ru.cyvatix.repositories.filters.domain

import com.ixdelia.filters.base.Filter
import com.ixdelia.filters.serialization.base.SerializableFilterWithoutParams
import ru.cyvatix.core.search.`object`.AirportData
import ru.cyvatix.core.search.`object`.ProposalSegment

class AirportFilter(
    val iata: String,
    val airport: AirportData,
    val type: Type
) : SerializableFilterWithoutParams<List<ProposalSegment>>() {

    override val tag = "${TAG_PREFIX}_$iata"

    override fun match(item: List<ProposalSegment>): Double {
        return when (item.any { it.matchAirport(iata) }) {
            true -> 1.0
            else -> 0.0
        }
    }

    enum class Type {
        DEPARTURE, ARRIVAL, STOPOVER
    }

    override var state: Filter.State = Filter.State.AVAILABLE

    override fun reset() {
        setParams(true)
    }

    private fun ProposalSegment.matchAirport(iata: String) =
        flights.any { it.departure == iata || it.arrival == iata }


    /**
     * Because type is ignored, the same airport as a departure and as a stopover compares equal,
     * which the airport group creator's sets and contains checks rely on.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (this.javaClass != other?.javaClass) return false

        other as AirportFilter

        if (iata != other.iata) return false
        if (tag != other.tag) return false
        if (state != other.state) return false

        return true
    }

    override fun hashCode(): Int {
        var result = iata.hashCode()
        result = 31 * result + tag.hashCode()
        result = 31 * result + state.hashCode()
        return result
    }

    companion object {
        const val TAG_PREFIX = "AirportFilter"
    }

}
