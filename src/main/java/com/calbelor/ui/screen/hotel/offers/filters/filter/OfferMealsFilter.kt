package com.calbelor.ui.screen.hotel.offers.filters.filter

import com.calbelor.api.model.Proposal
import com.ixdelia.filters.base.Filter.State
import com.ixdelia.filters.base.FilterWithoutParams

/**
 * Works like a checkbox. If its available and checked, it removes all proposals, that doesn't include selected and higher meal;
 * Check only current items, if there is proposal.meal == selected, then it's available.
 */
class OfferMealsFilter(
    val meal: Proposal.MealType,
    items: List<Proposal>,
    val isEnabledGlobally: Boolean
) : FilterWithoutParams<Proposal>(), OffersFilter {
    /**
     * Availability is fixed at construction from the proposals passed in; it is not recomputed
     * when the list changes.
     */
    override var state: State = if (items.any { it.options.mealType == meal }) State.AVAILABLE else State.NOT_AVAILABLE
    init {
        isEnabled = isEnabledGlobally
    }

    /**
     * Passes proposals whose meal rank is at least the selected one, so a higher meal also
     * satisfies a lower checkbox.
     */
    override fun match(item: Proposal) = if (item.options.mealType.rank >= meal.rank) 1.0 else 0.0

    /**
     * "Initial" means the global default, not unchecked, so a filter enabled globally is untouched
     * while still enabled.
     */
    override fun isInInitialState() = isEnabledGlobally == isEnabled
}
