/*
 * Builds one district filter per distinct district id found across the hotels, in order of first
 * appearance. A placeholder entry is added when some hotel lists no district. The group is
 * available only when at least two items report AVAILABLE.
 */
package com.calbelor.core.filters.filter.initializer

import com.calbelor.api.model.District
import com.calbelor.core.filters.filter.DistrictFilter
import com.calbelor.core.filters.filter.DistrictFilters
import com.calbelor.sdk.model.GodHotel
import com.ixdelia.filters.base.Filter.State

object DistrictFiltersInitializer {

    fun init(
        filter: DistrictFilters,
        hotels: List<GodHotel>
    ) {
        // distinctBy keeps the first district seen for each id, so later districts sharing that id
        // are dropped.
        val districts = hotels.map { it.hotel.districts }.flatten().distinctBy { it.id }
        val items = mutableListOf<DistrictFilter>().apply {
            addAll(districts.map(::DistrictFilter))
            // Placeholder district for hotels that have none
            if (hotels.any { it.hotel.districts.isEmpty() }) {
                add(DistrictFilter(District(-1, "", "")))
            }
        }

        filter.items = items

        filter.state =
            if (filter.items.filter { it.state == State.AVAILABLE }.size >= 2) {
                State.AVAILABLE
            } else {
                State.NOT_AVAILABLE
            }
    }
}
