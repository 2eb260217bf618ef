/*
 * Scores a proposal by the share of its segments that contain at least one flight whose equipment
 * code is in the filter's set; for example, two of four segments give 0.5. Regular filters stand
 * for a named model and are tagged by title. Unknown holds the codes that have no model and uses a
 * fixed tag.
 */
package ru.cyvatix.repositories.filters.domain

import com.ixdelia.filters.base.Filter
import com.ixdelia.filters.serialization.base.SerializableFilterWithoutParams
import ru.cyvatix.core.search.`object`.Flight
import ru.cyvatix.core.search.`object`.Proposal

/**
 * Фильтр по типам самолетов
 */
sealed class AircraftFilter(
        val title: String?,
        val iatas: Set<String>
) : SerializableFilterWithoutParams<Proposal>() {

    override var state = Filter.State.AVAILABLE

    override fun reset() {
        setParams(true)
    }

    class Regular(title: String, iatas: Set<String>) : AircraftFilter(title, iatas) {

        override val tag = TAG_PREFIX + "_" + title

        override fun match(item: Proposal): Double {
            val count = item.segments.count { segment ->
                segment.flights.any { equipmentMatch(it) }
            }
            return count.toDouble() / item.segments.size
        }

        fun equipmentMatch(it: Flight) = iatas.contains(it.equipment)
    }

    class Unknown(iatas: Set<String>) : AircraftFilter(null, iatas) {

        override val tag = TAG_PREFIX + "_UNKNOWN"

        override fun match(item: Proposal): Double {
            val count = item.segments.count { segment ->
                segment.flights.any { equipmentMatch(it) }
            }
            return count.toDouble() / item.segments.size
        }

        /**
         * For the unknown group, a flight with no equipment code always counts as a match.
         */
        fun equipmentMatch(it: Flight) = it.equipment?.let { iatas.contains(it) } ?: true
    }

    companion object {
        const val TAG_PREFIX = "AircraftFilter"
    }
}
