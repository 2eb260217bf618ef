/*
 * Base for proposal filter groups: a group is initial only when every child is, and match throws
 * until a subclass overrides it.
 */
package com.calbelor.ui.screen.hotel.offers.filters.filter

import com.calbelor.api.model.Proposal
import com.ixdelia.filters.base.FilterGroup

open class OffersGroupFilters<F : OffersFilter> : FilterGroup<Proposal, F>(), OffersFilter {
    override fun isInInitialState(): Boolean = items.all { it.isInInitialState() }

    override fun match(item: Proposal): Double = throw NotImplementedError()
}
