/*
 * Fills the payment filter group with three offer-based filters, in the order refundable, pay now
 * and pay at hotel. Each filter is built from the same offers list.
 */
package com.calbelor.core.filters.filter.initializer

import com.calbelor.api.model.Proposal
import com.calbelor.core.filters.filter.PaymentAtHotelFilter
import com.calbelor.core.filters.filter.PaymentFilters
import com.calbelor.core.filters.filter.PaymentNowFilter
import com.calbelor.core.filters.filter.RefundableFilter

object PaymentFiltersInitializer {

    fun init(
        filter: PaymentFilters,
        offers: List<Proposal>
    ) {
        filter.items = listOf(
            RefundableFilter(offers),
            PaymentNowFilter(offers),
            PaymentAtHotelFilter(offers),
        )
    }
}
