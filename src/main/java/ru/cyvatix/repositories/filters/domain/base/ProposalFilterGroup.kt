/*
 * Groups proposal filters, handed to the base group through items at construction, and scores a
 * proposal by the smallest match among them.
 */
package ru.cyvatix.repositories.filters.domain.base

import com.ixdelia.filters.base.Filter
import com.ixdelia.filters.serialization.base.SerializableFilterGroup
import ru.cyvatix.core.search.`object`.Proposal

class ProposalFilterGroup(
    filters: List<Filter<Proposal>>
) : SerializableFilterGroup<Proposal, Filter<Proposal>>() {

    override val tag = "ProposalFilterGroup"

    init {
        items = filters
    }

    override fun match(item: Proposal): Double = smallestMatch(item)
}
