/*
 * Base for the payment filters: each subclass supplies match, and the state is fixed at
 * construction by whether any item scores non-zero.
 */
package com.calbelor.core.filters.filter

import com.calbelor.api.model.Proposal
import com.ixdelia.filters.base.Filter
import com.ixdelia.filters.serialization.base.SerializableFilterWithoutParams

abstract class PaymentFilter(
    items: List<Proposal>
) : SerializableFilterWithoutParams<Proposal>() {

    /**
     * This runs in the base constructor and calls the subclass match, so match overrides must not
     * read fields of the subclass.
     */
    override var state: Filter.State = if (items.any { match(it) != 0.0 }) {
        Filter.State.AVAILABLE
    } else {
        Filter.State.NOT_AVAILABLE
    }
}
