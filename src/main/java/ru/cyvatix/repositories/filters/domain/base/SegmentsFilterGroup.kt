/*
 * Groups filters over segment lists under a tag the caller supplies, and scores a segment list by
 * the smallest match among the member filters.
 */
package ru.cyvatix.repositories.filters.domain.base

import com.ixdelia.filters.base.Filter
import com.ixdelia.filters.serialization.base.SerializableFilterGroup
import ru.cyvatix.core.search.`object`.ProposalSegment

open class SegmentsFilterGroup(
    override val tag: String
) : SerializableFilterGroup<List<ProposalSegment>, Filter<List<ProposalSegment>>>() {

    override fun match(item: List<ProposalSegment>): Double = smallestMatch(item)
}
