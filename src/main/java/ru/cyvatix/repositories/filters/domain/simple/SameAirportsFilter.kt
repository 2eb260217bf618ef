/*
 * Keeps segments in which each flight departs from the airport where the previous one arrived.
 * Creator counts both kinds of connection, and the filter is available only if both occur.
 */
package ru.cyvatix.repositories.filters.domain.simple

import com.ixdelia.filters.base.Filter
import ru.cyvatix.core.search.`object`.ProposalSegment
import ru.cyvatix.repositories.filters.domain.base.FilterCreator
import ru.cyvatix.repositories.filters.domain.base.SegmentFilterWithoutParams

class SameAirportsFilter(private val isAvailable: Boolean) : SegmentFilterWithoutParams() {
    override val tag: String
        get() = "SameAirportsFilter"

    /**
     * The setter turns AVAILABLE into NOT_AVAILABLE when isAvailable is false; other states are
     * stored unchanged.
     */
    override var state: Filter.State = Filter.State.NOT_INITIALIZED
        set(value) {
            field = when (value) {
                Filter.State.AVAILABLE -> {
                    if (isAvailable) Filter.State.AVAILABLE else Filter.State.NOT_AVAILABLE
                }
                else -> value
            }
        }

    init {
        // This runs after the initializer above, so the custom setter applies and the starting
        // state follows isAvailable.
        state = Filter.State.AVAILABLE
    }

    /**
     * A single-flight segment has no pairs and therefore matches.
     */
    override fun matchSegment(segment: ProposalSegment): Boolean =
        segment.flights.windowed(2).all { (first, second) -> first.arrival == second.departure }

    class Creator : FilterCreator<List<ProposalSegment>> {

        private var differentAirportsCount: Int = 0
        private var sameAirportsCount: Int = 0

        /**
         * For example, flights A to B, B to C and D to E give one same-airport pair and one
         * different-airport pair.
         */
        override fun record(data: List<ProposalSegment>) {
            data.map { segment ->
                segment.flights.windowed(2)
            }.flatten().forEach { (first, second) ->
                if (first.arrival != second.departure) {
                    differentAirportsCount++
                } else {
                    sameAirportsCount++
                }
            }
        }

        /**
         * Requiring both counts above zero offers the filter only when it would split the recorded
         * connections.
         */
        override fun create(preset: Map<String, String>?): SameAirportsFilter =
            SameAirportsFilter(sameAirportsCount > 0 && differentAirportsCount > 0)
    }
}
