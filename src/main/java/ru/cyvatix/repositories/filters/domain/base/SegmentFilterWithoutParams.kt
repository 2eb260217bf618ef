/*
 * Base for filters without parameters judged one segment at a time. match is the share of accepted
 * segments, so 1 of 4 gives 0.25.
 */
package ru.cyvatix.repositories.filters.domain.base

import com.ixdelia.filters.serialization.base.SerializableFilterWithoutParams
import ru.cyvatix.core.search.`object`.ProposalSegment

abstract class SegmentFilterWithoutParams : SerializableFilterWithoutParams<List<ProposalSegment>>() {

    /**
     * With an empty list, 0 is divided by 0.0, which yields NaN.
     */
    final override fun match(item: List<ProposalSegment>) = item.count {
        matchSegment(it)
    } / item.size.toDouble()

    abstract fun matchSegment(segment: ProposalSegment): Boolean
}
