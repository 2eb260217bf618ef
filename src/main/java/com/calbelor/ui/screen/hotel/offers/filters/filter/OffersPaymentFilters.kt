/*
 * Payment filter group: scoring uses the group's smallestMatch, and the group counts as initial
 * only when every payment filter is.
 */
package com.calbelor.ui.screen.hotel.offers.filters.filter

import com.calbelor.api.model.Proposal

@Suppress("PublicApiImplicitType")
class OffersPaymentFilters : OffersGroupFilters<OfferPaymentFilter>() {
    override fun match(item: Proposal) = smallestMatch(item)

    override fun isInInitialState() = items.all { it.isInInitialState() }
}
