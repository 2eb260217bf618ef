/*
 * Payment filter that scores 1.0 for proposals whose options allow paying now and 0.0 otherwise.
 */
package com.calbelor.core.filters.filter

import com.calbelor.api.model.Proposal

class PaymentNowFilter(items: List<Proposal>) : PaymentFilter(items) {

    override val tag = "PAYMENT_NOW_FILTER"

    override fun match(item: Proposal): Double {
        return if (item.options.payNow) 1.0 else 0.0
    }
}
