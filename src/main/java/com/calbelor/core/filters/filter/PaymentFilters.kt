/*
 * Groups PaymentFilter instances under one tag; a proposal's group score is whatever smallestMatch
 * from the group base returns for it.
 */
package com.calbelor.core.filters.filter

import com.calbelor.api.model.Proposal
import com.ixdelia.filters.serialization.base.SerializableFilterGroup

class PaymentFilters : SerializableFilterGroup<Proposal, PaymentFilter>() {

    override val tag = "PAYMENT_FILTERS"

    override fun match(item: Proposal): Double {
        return smallestMatch(item)
    }
}
