/*
 * Groups MealsFilter instances under MEALS_FILTERS and scores a proposal through the inherited
 * anyMatch. It does not override state here.
 */
package com.calbelor.core.filters.filter

import com.calbelor.api.model.Proposal
import com.ixdelia.filters.serialization.base.SerializableFilterGroup

class MealsFilters : SerializableFilterGroup<Proposal, MealsFilter>() {
    override val tag: String = "MEALS_FILTERS"
    override fun match(item: Proposal): Double = anyMatch(item)
}
