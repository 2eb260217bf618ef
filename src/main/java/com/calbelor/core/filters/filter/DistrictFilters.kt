/*
 * Groups DistrictFilter instances under DISTRICT_FILTERS and scores a hotel through the inherited
 * anyMatch. The group starts NOT_INITIALIZED, while each child starts AVAILABLE.
 */
package com.calbelor.core.filters.filter

import com.calbelor.sdk.model.GodHotel
import com.ixdelia.filters.base.Filter
import com.ixdelia.filters.serialization.base.SerializableFilterGroup

class DistrictFilters : SerializableFilterGroup<GodHotel, DistrictFilter>() {

    override val tag: String = "DISTRICT_FILTERS"
    override var state: Filter.State = Filter.State.NOT_INITIALIZED

    override fun match(item: GodHotel): Double {
        return anyMatch(item)
    }
}
