/*
 * Filters segments by stop-over count, taken as the number of flights in a segment minus one.
 * Creator.record tracks the smallest and largest count over all recorded segments. Creator.create
 * makes that span the filter's initial range and may narrow its upper bound from the
 * "filter_stops" preset. Snapshots are clamped into the initial range before becoming the active
 * params.
 */
package ru.cyvatix.repositories.filters.domain

import com.ixdelia.filters.base.Filter
import ru.cyvatix.core.search.`object`.ProposalSegment
import ru.cyvatix.repositories.filters.domain.base.FilterCreator
import ru.cyvatix.repositories.filters.domain.base.SegmentFilterWithParams
import timber.log.Timber
import java.io.Serializable
import kotlin.math.max
import kotlin.math.min
import kotlin.ranges.ClosedRange

class StopOversCountFilter(initialParams: Params) : SegmentFilterWithParams<StopOversCountFilter.Params>() {

    override val tag: String = "StopOversCountFilter"
    override val snapshotType: Class<Params> = Params::class.java
    override var state: Filter.State = Filter.State.NOT_AVAILABLE

    init {
        // The filter is available only when the range holds more than one value: all segments with
        // 1 stop give 1..1, NOT_AVAILABLE, and an empty record leaves
        // Int.MAX_VALUE..Int.MIN_VALUE, also NOT_AVAILABLE.
        state = if (initialParams.start < initialParams.endInclusive) Filter.State.AVAILABLE else Filter.State.NOT_AVAILABLE
        this.initialParams = initialParams
    }

    override fun restoreStateFromSnapshot(snapshot: Params) {
        initialParams?.let { initParams ->
            val start = min(max(snapshot.start, initParams.start), initParams.endInclusive)
            val endInclusive = max(min(snapshot.endInclusive, initParams.endInclusive), initParams.start)
            params = Params(start, endInclusive)
        }
    }

    override fun matchSegment(segment: ProposalSegment): Boolean {
        // Only the upper bound is tested, so a 3-flight segment (2 stops) passes when endInclusive
        // is at least 2; checkNotNull throws IllegalStateException if params is null.
        return segment.flights.size - 1 <= checkNotNull(params).endInclusive
    }

    override fun canBeRestoredFromSnapshot(snapshot: Params) = true

    data class Params(
        override val start: Int,
        override val endInclusive: Int
    ) : ClosedRange<Int>, Serializable

    class Creator : FilterCreator<List<ProposalSegment>> {

        private var minValue: Int = Int.MAX_VALUE
        private var maxValue: Int = Int.MIN_VALUE

        override fun record(data: List<ProposalSegment>) {
            data.forEach { segment ->
                maxValue = maxOf(maxValue, segment.flights.size - 1)
                minValue = minOf(minValue, segment.flights.size - 1)
            }
        }

        override fun create(preset: Map<String, String>?): StopOversCountFilter {
            val filter = StopOversCountFilter(Params(minValue, maxValue))

            preset?.get(PRESET_TAG)?.let { presetValueString ->
                var presetValue = -1
                try {
                    // The preset is a comma-separated list of integers of which the largest is
                    // kept, so "0,2" yields 2; a non-integer entry throws NumberFormatException,
                    // which is caught and logged below.
                    presetValueString.split(",").forEach {
                        val value = it.toInt()
                        if (value > presetValue) presetValue = value
                    }

                    filter.initialParams?.let { initParams ->
                        if (initParams.contains(presetValue)) {
                            filter.params = Params(initParams.start, presetValue)
                        }
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }

            return filter
        }

        companion object {
            const val PRESET_TAG = "filter_stops"
        }
    }
}
