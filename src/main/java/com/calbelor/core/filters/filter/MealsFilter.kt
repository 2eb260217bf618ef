/*
 * A filter for one meal type whose tag is the meal's name.
 */
package com.calbelor.core.filters.filter

import com.calbelor.api.model.Proposal
import com.ixdelia.filters.base.Filter
import com.ixdelia.filters.serialization.base.SerializableFilterWithoutParams

class MealsFilter(
    val meal: Proposal.MealType,
    items: List<Proposal>
) : SerializableFilterWithoutParams<Proposal>() {

    override val tag: String
        get() = meal.name

    /**
     * The filter counts as available only if some proposal has exactly this meal type. Match,
     * however, accepts any meal type ranked at least as high as this one.
     */
    override var state: Filter.State = if (items.any { it.options.mealType == meal }) Filter.State.AVAILABLE else Filter.State.NOT_AVAILABLE

    override fun match(item: Proposal): Double {
        return if (item.options.mealType.rank >= meal.rank) 1.0 else 0.0
    }
}
