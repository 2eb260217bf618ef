/*
 * Narrows lists of proposal segments to those whose summed segment duration falls inside an Int
 * range. The Creator sees every candidate list through record, and create passes the smallest and
 * largest totals as initialParams. A saved Params snapshot is then clamped into that range and
 * stored as params, which match reads.
 */
package ru.cyvatix.repositories.filters.domain

import com.ixdelia.filters.base.Filter.State
import com.ixdelia.filters.serialization.base.SerializableFilterWithParams
import java.io.Serializable
import kotlin.math.max
import kotlin.math.min
import ru.cyvatix.core.search.`object`.ProposalSegment
import ru.cyvatix.repositories.filters.domain.base.FilterCreator

class DurationFilter(start: Int, end: Int) : SerializableFilterWithParams<List<ProposalSegment>, DurationFilter.Params>() {

    override val tag: String = "DurationFilter"
    override val snapshotType: Class<Params> = Params::class.java
    override var state: State = State.AVAILABLE

    init {
        initialParams = Params(start, end)
    }

    /**
     * Each end is clamped on its own. With initial 100..500, a snapshot of 50..600 becomes
     * 100..500, and 700..800 becomes 500..500, so params never leaves the initial range. Nothing
     * is set while initialParams is null.
     */
    override fun restoreStateFromSnapshot(snapshot: Params) {
        // Clamp the saved range into the initial range
        initialParams?.let {
            val newStart = min(max(snapshot.start, it.start), it.endInclusive)
            val newEnd = max(min(snapshot.endInclusive, it.endInclusive), it.start)
            params = Params(newStart, newEnd)
        }
    }

    override fun match(item: List<ProposalSegment>): Double {
        // Scores only 1.0 or 0.0. params must already be set, since checkNotNull throws
        // IllegalStateException on null.
        return if (checkNotNull(params).contains(item.map { it.duration }.sum())) 1.0 else 0.0
    }

    override fun canBeRestoredFromSnapshot(snapshot: Params): Boolean {
        return true
    }

    data class Params(override val start: Int, override val endInclusive: Int) : ClosedRange<Int>, Serializable

    class Creator : FilterCreator<List<ProposalSegment>> {

        /**
         * Both values start at the extremes, so the first record replaces them. If create runs
         * with no records, the range is Int.MAX_VALUE..Int.MIN_VALUE, which contains no duration.
         */
        var minValue: Int = Int.MAX_VALUE
        var maxValue: Int = Int.MIN_VALUE

        override fun record(data: List<ProposalSegment>) {
            val duration = data.map { it.duration }.sum()
            maxValue = max(maxValue, duration)
            minValue = min(minValue, duration)
        }

        override fun create(preset: Map<String, String>?): DurationFilter {
            return DurationFilter(minValue, maxValue)
        }
    }
}
