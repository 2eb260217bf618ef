/*
 * Payment filter that scores 1.0 for proposals whose options allow paying later and 0.0 otherwise;
 * its availability comes from PaymentFilter.
 */
package com.calbelor.core.filters.filter

import com.calbelor.api.model.Proposal

class PaymentAtHotelFilter(items: List<Proposal>) : PaymentFilter(items) {

    override val tag = "PAYMENT_AT_HOTEL_FILTER"

    override fun match(item: Proposal): Double {
        return if (item.options.payLater) 1.0 else 0.0
    }
}
