package com.calbelor.core.filters.filter.initializer

import com.calbelor.core.filters.filter.PropertyTypeLiveFilter
import com.calbelor.core.filters.filter.PropertyTypeLiveFilters
import com.calbelor.sdk.model.GodHotel

object PropertyTypeLiveFiltersInitializer {

    /**
     * While results come in, property types are known from the hotels alone.
     */
    fun initLive(
        filter: PropertyTypeLiveFilters,
        hotels: List<GodHotel>
    ) {
        filter.items = listOf(
            PropertyTypeLiveFilter.HotelFilter(hotels),
            PropertyTypeLiveFilter.ApartmentFilter(hotels),
            PropertyTypeLiveFilter.HostelFilter(hotels),
            PropertyTypeLiveFilter.VillaFilter(hotels),
        )
    }

    /**
     * With final results the offer-based filters take over the choice (they copied it first), so
     * the live ones are switched off.
     */
    fun initFinal(filter: PropertyTypeLiveFilters) {
        // This must run after PropertyTypeFinalFiltersInitializer.initFinal, which reads these
        // flags. In the other order the user's choice is lost.
        filter.items.forEach { it.isEnabled = false }
    }
}
