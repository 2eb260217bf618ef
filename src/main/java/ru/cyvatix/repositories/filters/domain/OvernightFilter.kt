/*
 * Keeps proposal segments that have no overnight stops, as OvernightStopoverChecker judges them.
 * The Creator scans the recorded segment lists, and create passes on whether any overnight was
 * seen. When none was, the filter reports itself unavailable.
 */
package ru.cyvatix.repositories.filters.domain

import com.ixdelia.filters.base.Filter.State
import ru.cyvatix.core.search.`object`.ProposalSegment
import ru.cyvatix.repositories.filters.domain.base.FilterCreator
import ru.cyvatix.repositories.filters.domain.base.SegmentFilterWithoutParams
import ru.cyvatix.search.layover.OvernightStopoverChecker

class OvernightFilter(private val hasOvernights: Boolean) : SegmentFilterWithoutParams() {

    override val tag: String = "OvernightFilter"

    private val stopoverChecker = OvernightStopoverChecker()

    /**
     * The initializer writes NOT_INITIALIZED straight to the backing field. The init block then
     * goes through this setter, which downgrades AVAILABLE to NOT_AVAILABLE when hasOvernights is
     * false and keeps any other state as given.
     */
    override var state: State = State.NOT_INITIALIZED
        set(value) {
            field = when (value) {
                State.AVAILABLE -> if (hasOvernights) State.AVAILABLE else State.NOT_AVAILABLE
                else -> value
            }
        }

    init {
        state = State.AVAILABLE
    }

    override fun matchSegment(segment: ProposalSegment): Boolean {
        return !stopoverChecker.hasOvernightStops(segment)
    }

    class Creator : FilterCreator<List<ProposalSegment>> {

        private var hasOvernights = false

        private val stopoverChecker = OvernightStopoverChecker()

        override fun record(data: List<ProposalSegment>) {
            // Once one overnight is found the flag stays true, so later lists are not checked.
            if (hasOvernights) return
            hasOvernights = data.any { stopoverChecker.hasOvernightStops(it) }
        }

        override fun create(preset: Map<String, String>?): OvernightFilter {
            return OvernightFilter(hasOvernights)
        }
    }
}
