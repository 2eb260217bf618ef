/*
 * Meal filter group: scoring goes to the group's anyMatch, and the group is initial when all its
 * meal filters are.
 */
package com.calbelor.ui.screen.hotel.offers.filters.filter

import com.calbelor.api.model.Proposal

@Suppress("PublicApiImplicitType")
class OffersMealFilters : OffersGroupFilters<OfferMealsFilter>() {
    override fun match(item: Proposal) = anyMatch(item)
    override fun isInInitialState() = items.all { it.isInInitialState() }
}
