/*
 * Groups parameterless Proposal filters under the AGENCY_FILTERS tag and scores a proposal through
 * the inherited anyMatch. Its state starts NOT_INITIALIZED and is a var, so callers can change it.
 */
package com.calbelor.core.filters.filter

import com.calbelor.api.model.Proposal
import com.ixdelia.filters.base.Filter
import com.ixdelia.filters.serialization.base.SerializableFilterGroup
import com.ixdelia.filters.serialization.base.SerializableFilterWithoutParams

class AgencyFilters : SerializableFilterGroup<Proposal, SerializableFilterWithoutParams<Proposal>>() {
    override val tag: String = "AGENCY_FILTERS"
    override var state: Filter.State = Filter.State.NOT_INITIALIZED

    override fun match(item: Proposal): Double {
        return anyMatch(item)
    }
}
