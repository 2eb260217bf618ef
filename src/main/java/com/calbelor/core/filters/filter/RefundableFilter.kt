/*
 * Payment filter that scores a proposal 1.0 when its options mark it refundable, else 0.0.
 */
package com.calbelor.core.filters.filter

import com.calbelor.api.model.Proposal

class RefundableFilter(items: List<Proposal>) : PaymentFilter(items) {

    override val tag: String = "REFUNDABLE_FILTER"

    override fun match(item: Proposal): Double =
        if (item.options.refundable) 1.0 else 0.0
}
