/*
 * Narrows a proposal list by the meal, payment and bed-type filter groups together.
 */
package com.calbelor.ui.screen.hotel.offers.filters.filter

import com.calbelor.api.model.Proposal
import com.ixdelia.filters.base.Filter

fun List<Proposal>.filter(filters: OffersFilters): List<Proposal> = applyProposalFilters(
    filters.mealsFilters,
    filters.paymentFilters,
    filters.bedTypeFilters
)

fun List<Proposal>.applyProposalFilters(vararg filters: Filter<Proposal>): List<Proposal> {
    val enabledFilters = filters.filter { it.isEnabled }
    // With no filter enabled, the same list comes back unfiltered.
    if (enabledFilters.isEmpty()) return this

    // A proposal stays only if each enabled filter scores exactly 1.0; a score of 0.5 drops it.
    return filter { proposal ->
        enabledFilters.all { filter -> filter.match(proposal) == 1.0 }
    }
}
