package com.calbelor.core.filters.filter.initializer

import com.calbelor.api.model.Proposal
import com.calbelor.core.filters.filter.MealsFilter
import com.calbelor.core.filters.filter.MealsFilters

object MealsFiltersInitializer {

    /**
     * One filter per meal plan above "no meals", from breakfast up; each is available when some
     * offer has exactly that plan.
     */
    fun init(
        filter: MealsFilters,
        offers: List<Proposal>
    ) {
        // Every MealType except NONE gets a filter, in enum declaration order, so a new enum value
        // adds a filter.
        filter.items = Proposal.MealType.values()
            .filter { it != Proposal.MealType.NONE }
            .map { MealsFilter(it, offers) }
    }
}
