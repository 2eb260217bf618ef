/*
 * Shared base for yes/no payment-style filters. Availability is decided once, at construction, by
 * running the subclass's match over the given proposals.
 */
package com.calbelor.ui.screen.hotel.offers.filters.filter

import com.calbelor.api.model.Proposal
import com.ixdelia.filters.base.Filter.State
import com.ixdelia.filters.base.FilterWithoutParams

abstract class OfferPaymentFilter(
    items: List<Proposal>,
    val isEnabledGlobally: Boolean
) : FilterWithoutParams<Proposal>(), OffersFilter {
    /**
     * One proposal scoring non-zero is enough to make the filter AVAILABLE; an empty list leaves
     * it NOT_AVAILABLE.
     */
    override var state: State = if (items.any { match(it) != 0.0 }) {
        State.AVAILABLE
    } else {
        State.NOT_AVAILABLE
    }

    /**
     * The filter is untouched while its enabled flag still equals the global default.
     */
    override fun isInInitialState() = isEnabledGlobally == isEnabled
}
