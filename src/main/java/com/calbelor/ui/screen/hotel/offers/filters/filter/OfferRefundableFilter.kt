/*
 * Refundable option: a proposal scores 1.0 when it is refundable, otherwise 0.0, and the filter
 * starts enabled or disabled as the global flag says.
 */
package com.calbelor.ui.screen.hotel.offers.filters.filter

import com.calbelor.api.model.Proposal

class OfferRefundableFilter(
    items: List<Proposal>,
    isEnabledGlobally: Boolean
) : OfferPaymentFilter(items, isEnabledGlobally) {
    init {
        isEnabled = isEnabledGlobally
    }

    override fun match(item: Proposal): Double = if (item.options.refundable) 1.0 else 0.0
}
