package com.calbelor.core.filters.filter.initializer

import com.calbelor.core.filters.filter.HotelNameFilter
import com.calbelor.sdk.model.GodHotel
import com.ixdelia.filters.base.Filter.State

object HotelNameFilterInitializer {

    /**
     * The initial name is empty, which every hotel matches; a name typed earlier is kept.
     */
    fun init(
        filter: HotelNameFilter,
        hotels: List<GodHotel>
    ) {
        filter.initialParams = HotelNameFilter.Params("")
        // Params are filled only when none exist, so a later init with new hotels keeps the name
        // the user typed.
        if (filter.params == null) {
            filter.params = filter.initialParams
        }
        // With no hotels the filter is unavailable, even though the empty name would match
        // everything.
        filter.state = if (hotels.isNotEmpty()) State.AVAILABLE else State.NOT_AVAILABLE
    }
}
