/*
 * Filters segments by layover length, the minutes between one flight's arrival and the next
 * flight's departure. Creator.record scans every recorded segment for the shortest and longest
 * layover, and create makes that span the initial range. Through the state setter, the filter is
 * available only when the span has more than one value. Snapshots are clamped into that range
 * before becoming the active params.
 */
package ru.cyvatix.repositories.filters.domain

import com.ixdelia.filters.base.Filter
import ru.cyvatix.core.search.`object`.ProposalSegment
import ru.cyvatix.repositories.filters.domain.base.FilterCreator
import ru.cyvatix.repositories.filters.domain.base.SegmentFilterWithParams
import java.io.Serializable
import kotlin.math.max
import kotlin.math.min
import kotlin.ranges.ClosedRange

class StopOversDelayFilter(
    private val setupParams: Params
) : SegmentFilterWithParams<StopOversDelayFilter.Params>() {

    override val tag: String = "StopOverDelayFilter"
    override val snapshotType: Class<Params> = Params::class.java

    override var state: Filter.State = Filter.State.NOT_INITIALIZED
        set(value) {
            field = when (value) {
                // Checked in the setter, so every later AVAILABLE assignment is also tested
                // against setupParams; an empty record leaves Long.MAX_VALUE..Long.MIN_VALUE and
                // yields NOT_AVAILABLE.
                Filter.State.AVAILABLE ->
                    if (setupParams.start < setupParams.endInclusive) Filter.State.AVAILABLE else Filter.State.NOT_AVAILABLE
                else -> value
            }
        }

    init {
        initialParams = setupParams
        state = Filter.State.AVAILABLE
    }

    override fun restoreStateFromSnapshot(snapshot: Params) {
        initialParams?.let { initParams ->
            val start = min(max(snapshot.start, initParams.start), initParams.endInclusive)
            val endInclusive = max(min(snapshot.endInclusive, initParams.endInclusive), initParams.start)
            params = Params(start, endInclusive)
        }
    }

    override fun matchSegment(segment: ProposalSegment): Boolean {
        val layovers = mutableListOf<Long>()

        // windowed(2) pairs neighbouring flights: A, B, C give B.dep−A.arr and C.dep−B.arr, while
        // a single-flight segment gives no pairs.
        segment.flights.windowed(2).forEach { (first, second) ->
            layovers.add(second.departureInMinutes - first.arrivalInMinutes)
        }

        val durationCondition: (Long) -> Boolean = { duration ->
            checkNotNull(params).contains(duration)
        }

        // Every layover must lie within params inclusive, so 60..180 rejects a 45-minute
        // connection; all on an empty list is true, so direct segments always match.
        return layovers.all(durationCondition)
    }

    override fun canBeRestoredFromSnapshot(snapshot: Params) = true

    class Creator : FilterCreator<List<ProposalSegment>> {

        private var minValue: Long = Long.MAX_VALUE
        private var maxValue: Long = Long.MIN_VALUE

        override fun record(data: List<ProposalSegment>) {
            data.forEach { segment ->
                segment.flights.windowed(2).forEach { (first, second) ->
                    (second.departureInMinutes - first.arrivalInMinutes)
                        .let { layover ->
                            minValue = minOf(minValue, layover)
                            maxValue = maxOf(maxValue, layover)
                        }
                }
            }
        }

        override fun create(preset: Map<String, String>?): StopOversDelayFilter =
            StopOversDelayFilter(Params(minValue, maxValue))
    }

    data class Params(
        override val start: Long,
        override val endInclusive: Long
    ) : ClosedRange<Long>, Serializable
}
