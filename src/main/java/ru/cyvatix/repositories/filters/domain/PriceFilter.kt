/*
 * Narrows proposals to those whose totalPriceWithFilters falls inside a Long range. The Creator
 * records each proposal's bestPrice, and create turns the lowest and highest into initialParams.
 * Restoring a snapshot clamps it into that range and stores it as params, which match reads.
 */
package ru.cyvatix.repositories.filters.domain

import com.ixdelia.filters.base.Filter.State
import com.ixdelia.filters.serialization.base.SerializableFilterWithParams
import java.io.Serializable
import kotlin.math.max
import kotlin.math.min
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.repositories.filters.domain.base.FilterCreator

class PriceFilter(start: Long, end: Long) : SerializableFilterWithParams<Proposal, PriceFilter.Params>() {

    override val tag: String = "PriceFilter"
    override val snapshotType: Class<Params> = Params::class.java
    override var state: State = State.AVAILABLE

    init {
        initialParams = Params(start, end)
    }

    /**
     * Each end is clamped on its own. With initial 1000..9000, a snapshot of 500..12000 gives
     * 1000..9000, and 200..400 gives 1000..1000.
     */
    override fun restoreStateFromSnapshot(snapshot: Params) {
        // Clamp the saved range into the initial range
        initialParams?.let {
            val newStart = min(max(snapshot.start, it.start), it.endInclusive)
            val newEnd = max(min(snapshot.endInclusive, it.endInclusive), it.start)
            params = Params(newStart, newEnd)
        }
    }

    override fun match(item: Proposal): Double {
        // checkNotNull throws IllegalStateException if params was never set.
        return if (checkNotNull(params).contains(item.totalPriceWithFilters)) 1.0 else 0.0
    }

    override fun canBeRestoredFromSnapshot(snapshot: Params): Boolean {
        return true
    }

    data class Params(override val start: Long, override val endInclusive: Long) : ClosedRange<Long>, Serializable

    class Creator : FilterCreator<Proposal> {

        /**
         * With no recorded proposals, create yields Long.MAX_VALUE..Long.MIN_VALUE, an empty range
         * that contains no price.
         */
        private var minValue: Long = Long.MAX_VALUE
        private var maxValue: Long = Long.MIN_VALUE

        override fun record(data: Proposal) {
            maxValue = max(maxValue, data.bestPrice)
            minValue = min(minValue, data.bestPrice)
        }

        override fun create(preset: Map<String, String>?): PriceFilter {
            return PriceFilter(minValue, maxValue)
        }
    }
}
