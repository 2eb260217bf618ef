/*
 * Groups the property-type filters under one tag; a pair's group score is whatever anyMatch from
 * the group base returns for it.
 */
package com.calbelor.core.filters.filter

import com.calbelor.api.model.Proposal
import com.calbelor.sdk.model.GodHotel
import com.ixdelia.filters.serialization.base.SerializableFilterGroup

class PropertyTypeFinalFilters :
    SerializableFilterGroup<Pair<Proposal, GodHotel>, PropertyTypeFinalFilter>() {

    override val tag = "PROPERTY_TYPE_FINAL_FILTERS"

    override fun match(item: Pair<Proposal, GodHotel>): Double {
        return anyMatch(item)
    }
}
