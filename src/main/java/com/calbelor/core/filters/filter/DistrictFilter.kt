/*
 * Filters hotels by one district's id, scoring 1.0 or 0.0. The tag comes from that id, so each
 * district filter has its own tag.
 */
package com.calbelor.core.filters.filter

import com.calbelor.api.model.District
import com.calbelor.sdk.model.GodHotel
import com.ixdelia.filters.base.Filter
import com.ixdelia.filters.serialization.base.SerializableFilterWithoutParams

class DistrictFilter(
    val district: District
) : SerializableFilterWithoutParams<GodHotel>() {

    override val tag: String
        get() = district.id.toString()

    override var state: Filter.State = Filter.State.AVAILABLE

    /**
     * For example, a filter for id 7 gives 1.0 to a hotel listing districts 3 and 7. It gives 0.0
     * to a hotel listing only district 3.
     */
    override fun match(item: GodHotel): Double {
        // The "-1" district matches hotels that have no districts at all
        return if ((district.id == -1 && item.hotel.districts.isEmpty()) ||
            item.hotel.districts.any { it.id == district.id }
        ) 1.0 else 0.0
    }
}
