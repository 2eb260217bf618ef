/*
 * Base for parameterized filters judged one segment at a time. match is the share of accepted
 * segments, so 2 of 3 gives about 0.667.
 */
package ru.cyvatix.repositories.filters.domain.base

import com.ixdelia.filters.serialization.base.SerializableFilterWithParams
import ru.cyvatix.core.search.`object`.ProposalSegment

abstract class SegmentFilterWithParams<P> : SerializableFilterWithParams<List<ProposalSegment>, P>() {

    /**
     * With an empty list, 0 is divided by 0.0, which yields NaN.
     */
    final override fun match(item: List<ProposalSegment>) = item.count {
        matchSegment(it)
    } / item.size.toDouble()

    abstract fun matchSegment(segment: ProposalSegment): Boolean
}
